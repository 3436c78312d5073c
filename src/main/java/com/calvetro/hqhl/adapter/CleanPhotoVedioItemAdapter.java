/*
 * Lays out a flat list of photo and video beans two per adapter row, in an up cell and a down
 * cell, so adapter position p stands for list indices 2p and 2p+1. getItemCount rounds the pair
 * count up, and binding hides the down cell when the last row has only one item. Checkbox and item
 * callbacks carry the flat list index, not the row position. Videos show a play icon and photos
 * hide it.
 */
package com.calvetro.hqhl.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.shoujiqlds.kddz.R;
import com.calvetro.hqhl.bean.CleanPhotoVedioBean;
import com.calvetro.hqhl.widget.ImgItemView;

import java.text.DecimalFormat;
import java.util.List;

public class CleanPhotoVedioItemAdapter extends RecyclerView.Adapter<CleanPhotoVedioItemAdapter.ChildViewHolder> {

    private Context mContext;
    private List<CleanPhotoVedioBean> mPhotoList;

    public CleanPhotoVedioItemAdapter(Context context, List<CleanPhotoVedioBean> photoList) {
        this.mContext = context;
        this.mPhotoList = photoList;
    }

    @NonNull
    @Override
    public ChildViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.lly_clean_photo_child_item, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChildViewHolder holder, int position) {
        // each row shows two items: up and down
        int upItemIndex = position * 2;
        // For example, row 3 uses indices 6 and 7.
        setMinItemViewDatas(holder.mUpItemView, upItemIndex);

        int downItemIndex = upItemIndex + 1;
        // With 5 items, row 2 has up index 4 and down index 5, and 5 is not less than 5, so the
        // down cell is hidden.
        if (mPhotoList.size() > downItemIndex) {
            holder.mDownItemView.setVisibility(View.VISIBLE);
            setMinItemViewDatas(holder.mDownItemView, downItemIndex);
        } else {
            holder.mDownItemView.setVisibility(View.GONE);
        }
    }

    /**
     * Fills one cell from the bean at a flat list index; a null bean leaves the cell as it was.
     */
    private void setMinItemViewDatas(final ImgItemView itemView, final int index) {
        final CleanPhotoVedioBean itemBean = mPhotoList.get(index);
        if (itemBean != null) {

            if (!TextUtils.isEmpty(itemBean.path)) {
                Glide.with(mContext).asBitmap().load(itemBean.path).into(itemView.getBackgroundImg());
            }

            // size is in bytes: below 1024 KB it is shown in KB, otherwise in MB, so 2097152 bytes
            // gives 2.00MB.
            double cleanSize = itemBean.size / 1024.0;
            if (cleanSize < 1024) {
                itemView.setImgSize(getSize(cleanSize) + "KB");
            } else {
                itemView.setImgSize(getSize(cleanSize / 1024) + "MB");
            }

            // INVISIBLE keeps the icon's space in the layout, where GONE would not.
            itemView.getStartVedioImg().setVisibility(itemBean.isPhoto ? View.INVISIBLE : View.VISIBLE);

            itemView.getCheckboxSelectView().setBackgroundResource(itemBean.isSelected ? R.mipmap.icon_selected : R.mipmap.icon_unselect);

            itemView.getCheckboxSelectView().setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mOnViewClickListener != null) {
                        // Reports the inverted flag with the flat index; the bean itself is left
                        // unchanged.
                        mOnViewClickListener.onCheckBoxChange(!itemBean.isSelected, index);
                    }
                }
            });

            // The tag is the flat index, read back by the shared onItemClickListener.
            itemView.setTag(index);
            itemView.setOnClickListener(onItemClickListener);
        }
    }

    public String getSize(double size){
        // "#.00" always gives two decimals and no leading zero below 1.
        return new DecimalFormat("#.00").format(size);
    }

    @Override
    public int getItemCount() {
        if(mPhotoList == null){
            return 0;
        }else{
            int itemSize = mPhotoList.size();
            // An odd count needs one extra half-filled row: 5 items give 2 full rows plus 1, which
            // is 3, while 4 items give 2.
            int otherCount = itemSize % 2;
            int lineCount = (itemSize /2);
            return otherCount == 0 ? lineCount : lineCount + 1;
        }
    }

    static class ChildViewHolder extends RecyclerView.ViewHolder{
        public ImgItemView mUpItemView;
        public ImgItemView mDownItemView;
        public ChildViewHolder(@NonNull View itemView) {
            super(itemView);

            mUpItemView = itemView.findViewById(R.id.view_clean_photo_up);
            mDownItemView = itemView.findViewById(R.id.view_clean_photo_down);
        }
    }

    private OnViewClickListener mOnViewClickListener;

    /**
     * One listener for all cells; the int cast depends on setTag having stored the index.
     */
    private View.OnClickListener onItemClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (mOnViewClickListener != null) {

                int index = (int) v.getTag();
                mOnViewClickListener.onItemClick(index);
            }
        }
    };

    public void setOnViewClickListener(OnViewClickListener listener) {
        this.mOnViewClickListener = listener;
    }

    public interface OnViewClickListener {
        void onCheckBoxChange(boolean isSelected, int index);
        void  onItemClick(int index);
    }
}
