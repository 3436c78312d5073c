/*
 * Binds a list of photo beans to a RecyclerView, one ImgItemView per row, loading each image with
 * Glide and showing its size and selection state. The adapter never changes a bean's selection
 * itself: a checkbox tap reports the inverted flag and the position to the registered
 * OnViewClickListener, and a tap on the whole item reports the position read back from the view's
 * tag. The video play icon is always hidden here.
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

public class CleanAllPhotoAdapter extends RecyclerView.Adapter<CleanAllPhotoAdapter.PhotoViewHolder> {

    private Context mContext;
    private List<CleanPhotoVedioBean> mAllPhotoList;

    public CleanAllPhotoAdapter(Context context, List<CleanPhotoVedioBean> photoList) {
        this.mContext = context;
        this.mAllPhotoList = photoList;
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.lly_clean_all_photo_item, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {

        // The list may hold null entries; for those, nothing in the recycled row is rebound.
        final CleanPhotoVedioBean itemBean = mAllPhotoList.get(position);
        if(itemBean != null){

            // Loading is skipped for a null or empty path.
            if (!TextUtils.isEmpty(itemBean.path)) {
                Glide.with(mContext).asBitmap().load(itemBean.path).into(holder.mViewPhoto.getBackgroundImg());
            }

            // size is in bytes, so dividing by 1024 gives KB; e.g. 512000 bytes gives 500.00KB,
            // while 3145728 bytes gives 3072 KB, which is at least 1024 and so is shown as 3.00MB.
            double cleanSize = itemBean.size / 1024.0;
            if (cleanSize < 1024) {
                holder.mViewPhoto.getImgSizeTextView().setText(getSize(cleanSize) + "KB");
            } else {
                holder.mViewPhoto.getImgSizeTextView().setText(getSize(cleanSize / 1024)+"MB");
            }

            holder.mViewPhoto.getCheckboxSelectView().setBackgroundResource(itemBean.isSelected ?
                    R.mipmap.icon_selected : R.mipmap.icon_unselect);

            holder.mViewPhoto.getCheckboxSelectView().setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mOnViewClickListener != null) {
                        // Sends the opposite of the current flag without changing the bean, so the
                        // checkbox image only changes after the row is bound again.
                        mOnViewClickListener.onCheckBoxChange(!itemBean.isSelected, position);
                    }
                }
            });

            holder.mViewPhoto.getStartVedioImg().setVisibility(View.GONE);

            // The tag carries the position to the one shared onItemClickListener, which has no
            // other way to tell rows apart.
            holder.mViewPhoto.setTag(position);
            holder.mViewPhoto.setOnClickListener(onItemClickListener);
        }
    }

    public String getSize(double size){
        // "#.00" always prints two decimals and drops a leading zero, so 0.5 becomes ".50".
        return new DecimalFormat("#.00").format(size);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mAllPhotoList == null ? 0 : mAllPhotoList.size();
    }


    static class PhotoViewHolder extends RecyclerView.ViewHolder{
        public ImgItemView mViewPhoto;
        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            mViewPhoto = itemView.findViewById(R.id.view_clean_all_photo);
        }
    }

    private OnViewClickListener mOnViewClickListener;

    /**
     * Shared by every row; the int cast relies on the Integer stored by setTag during binding.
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
