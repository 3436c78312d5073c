/*
 * Shows one row per app cache entry, with the app icon, the app name followed by a Chinese suffix
 * meaning "'s cache", and a selected or unselected icon taken from isSelected. Tapping a row only
 * forwards its position to the registered OnItemClickListener. Selection is never toggled inside
 * the adapter, so the icon changes only when the row is bound again.
 */
package com.calvetro.hqhl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.shoujiqlds.kddz.R;
import com.calvetro.hqhl.bean.CleanCacheItemBean;
import com.calvetro.hqhl.widget.RCImageView;

import java.util.List;

public class CleanCacheAdapter extends RecyclerView.Adapter<CleanCacheAdapter.CacheViewHolder> {

    private Context mContext;
    private List<CleanCacheItemBean> mDataList;
    public CleanCacheAdapter(Context context, List<CleanCacheItemBean> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
    }

    @NonNull
    @Override
    public CacheViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.lly_clean_cache_item, parent, false);
        return new CacheViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CacheViewHolder holder, final int position) {
        final CleanCacheItemBean itemBean = mDataList.get(position);
        // A null entry leaves the recycled row showing whatever it held before.
        if(itemBean != null){
            holder.mImgAppIcon.setImageDrawable(itemBean.iconDrawable);

            holder.mTxtCacheName.setText(itemBean.appName + "的缓存");
            holder.mImgSelect.setImageResource(itemBean.isSelected ? R.mipmap.icon_selected : R.mipmap.icon_unselect);

            // A new listener is attached on every bind, and it replaces the one from the row's
            // earlier use.
            holder.mLlyRoot.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Looks up the four child views once per inflated row so binding does not search the layout
     * again.
     */
    static class CacheViewHolder extends RecyclerView.ViewHolder {
        public RCImageView mImgAppIcon;
        public TextView mTxtCacheName;
        public ImageView mImgSelect;
        public View mLlyRoot;
        public CacheViewHolder(@NonNull View itemView) {
            super(itemView);

            mImgAppIcon = itemView.findViewById(R.id.img_app_icon);
            mTxtCacheName = itemView.findViewById(R.id.txt_cache_name);
            mImgSelect = itemView.findViewById(R.id.img_clean_cache_item_select);
            mLlyRoot = itemView.findViewById(R.id.lly_clean_cache);
        }
    }

    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
