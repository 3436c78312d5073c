/*
 * A tile view that inflates its own layout into itself once, in the constructor, and keeps the
 * four children it needs. List adapters then fill the image, size label, selection mark and play
 * icon through the getters, with setImgSize as a shortcut for the label text.
 */
package com.calvetro.hqhl.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shoujiqlds.kddz.R;

/**
 * One photo or video tile: the image, its size label, a selection checkbox and a play icon.
 */
public class ImgItemView extends FrameLayout {

    private ImageView mBackgroundImg;
    private TextView mImgSizeTextView;
    /**
     * Held only as a View; the tests read the selection mark from its background resource.
     */
    private View mCheckboxSelectView;
    private ImageView mStartVedioImg;

    public ImgItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the inflated children sit under this FrameLayout and the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.view_img_item, this, true);
        mBackgroundImg = findViewById(R.id.img_background);
        mImgSizeTextView = findViewById(R.id.txt_img_size);
        mCheckboxSelectView = findViewById(R.id.view_checkbox_select);
        mStartVedioImg = findViewById(R.id.img_start_vedio);
    }

    public ImageView getBackgroundImg() {
        return mBackgroundImg;
    }

    public TextView getImgSizeTextView() {
        return mImgSizeTextView;
    }

    public void setImgSize(String size) {
        mImgSizeTextView.setText(size);
    }

    public View getCheckboxSelectView() {
        return mCheckboxSelectView;
    }

    public ImageView getStartVedioImg() {
        return mStartVedioImg;
    }
}
