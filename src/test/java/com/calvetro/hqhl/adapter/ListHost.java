/*
 * A test host that plays the caller of all three adapters. show puts an adapter on a real
 * RecyclerView in a set-up Activity and lays it out at a fixed size, and view finds a child of a
 * bound row. The listener methods append each reported tap to the list itself, so tests compare it
 * with an expected list of strings.
 */
package com.calvetro.hqhl.adapter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetro.hqhl.bean.DataItemBean;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A caller of the lists: puts an adapter on a real RecyclerView in an Activity and records what
 * the taps report; a checkbox tap sets the bean's isSelected and notifies the adapter.
 */
class ListHost extends ArrayList<String> implements CleanCacheAdapter.OnItemClickListener,
        CleanAllPhotoAdapter.OnViewClickListener, CleanPhotoVedioItemAdapter.OnViewClickListener {

    /** A real small image file for Glide to load. */
    static final String IMAGE = new File("src/main/res/mipmap/icon_selected.png").getAbsolutePath();

    /**
     * Only used by onCheckBoxChange, so a host built with null must never get a checkbox tap.
     */
    private final List<? extends DataItemBean> beans;
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final RecyclerView list = new RecyclerView(activity);

    ListHost(List<? extends DataItemBean> beans) {
        this.beans = beans;
    }

    void show(RecyclerView.Adapter<?> adapter) {
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        layout();
    }

    void layout() {
        // Runs posted main-thread work, such as pending adapter updates, before measuring.
        shadowOf(Looper.getMainLooper()).idle();
        // A fixed 1080x1920 size, so RecyclerView binds every row that fits and no rows beyond
        // that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    <T extends View> T view(int row, int id) {
        // The row must be bound and laid out; otherwise no holder is found and this throws.
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    @Override
    public void onItemClick(int index) {
        add("item " + index);
    }

    @Override
    public void onCheckBoxChange(boolean isSelected, int index) {
        add("check " + isSelected + " " + index);
        beans.get(index).isSelected = isSelected;
        // Rebinds every row on the next layout, which is why the tests call layout() before
        // reading.
        list.getAdapter().notifyDataSetChanged();
    }

    /** Waits for Glide's threads and runs its callbacks; null when nothing was loaded. */
    static Drawable awaitImage(ImageView view) throws InterruptedException {
        // At most 50 rounds of 20ms, about one second.
        for (int i = 0; i < 50 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view.getDrawable();
    }

    static int resIdOf(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }
}
