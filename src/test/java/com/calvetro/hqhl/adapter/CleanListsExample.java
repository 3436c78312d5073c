/*
 * Prints what the three list adapters show after one tap each, for reading rather than asserting.
 * The cache list's listener flips isSelected and rebinds the row. Both photo adapters report taps
 * to a ListHost, whose checkbox handler writes isSelected and rebinds everything. The photo list
 * and the grid share the same three beans, so the selection set by the photo list tap is already
 * in place when the grid binds.
 */
package com.calvetro.hqhl.adapter;

import static com.calvetro.hqhl.adapter.CleanPhotoAdaptersTest.media;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvetro.hqhl.bean.CleanCacheItemBean;
import com.calvetro.hqhl.bean.CleanPhotoVedioBean;
import com.calvetro.hqhl.widget.ImgItemView;
import com.shoujiqlds.kddz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * A caller of the three lists, run with mvn -B -q test -Dtest=CleanListsExample: it taps a row of
 * each list, its listener sets isSelected and notifies the adapter, and it prints the rows.
 */
@RunWith(RobolectricTestRunner.class)
public class CleanListsExample {

    @Test
    public void printRows() {
        final List<CleanCacheItemBean> apps = Arrays.asList(new CleanCacheItemBean(), new CleanCacheItemBean());
        apps.get(0).appName = "微信";
        apps.get(1).appName = "相册";
        ListHost cache = new ListHost(apps);
        final CleanCacheAdapter cacheAdapter = new CleanCacheAdapter(cache.activity, apps);
        cacheAdapter.setOnItemClickListener(position -> {
            cache.onItemClick(position);
            // Flips rather than clears, so tapping the same row twice restores its mark.
            apps.get(position).isSelected = !apps.get(position).isSelected;
            cacheAdapter.notifyItemChanged(position);
        });
        cache.show(cacheAdapter);
        cache.view(1, R.id.lly_clean_cache).performClick();
        cache.layout();
        System.out.println("cache list taps: " + cache);
        for (int row = 0; row < apps.size(); row++) {
            System.out.println("cache list row " + row + ": " + cache.<TextView>view(row, R.id.txt_cache_name).getText()
                    + selection(cache.<ImageView>view(row, R.id.img_clean_cache_item_select).getDrawable()));
        }

        // Empty paths start no image load. Sizes show as 0.50KB, 3.00MB and 200.00KB, and the
        // second bean is a video, so it gets the play icon.
        List<CleanPhotoVedioBean> media = Arrays.asList(media("", 512, true, true),
                media("", 3 * 1024 * 1024, false, true), media("", 200 * 1024, true, false));
        ListHost photos = new ListHost(media);
        CleanAllPhotoAdapter photoAdapter = new CleanAllPhotoAdapter(photos.activity, media);
        photoAdapter.setOnViewClickListener(photos);
        photos.show(photoAdapter);
        // Reports the checkbox tap for bean 0, which the host writes back into the shared list.
        photos.<ImgItemView>view(0, R.id.view_clean_all_photo).getCheckboxSelectView().performClick();
        photos.layout();
        System.out.println("photo list taps: " + photos);
        for (int row = 0; row < media.size(); row++) {
            print("photo list row " + row, photos.view(row, R.id.view_clean_all_photo));
        }

        ListHost grid = new ListHost(media);
        CleanPhotoVedioItemAdapter gridAdapter = new CleanPhotoVedioItemAdapter(grid.activity, media);
        gridAdapter.setOnViewClickListener(grid);
        grid.show(gridAdapter);
        // Row 1's upper tile holds bean 2, so this tap is reported with index 2, not the row
        // number.
        grid.<ImgItemView>view(1, R.id.view_clean_photo_up).getCheckboxSelectView().performClick();
        grid.layout();
        System.out.println("grid taps: " + grid);
        // Three beans at two a row give two rows, and row 1's lower tile is hidden.
        for (int row = 0; row < gridAdapter.getItemCount(); row++) {
            print("grid row " + row + " up", grid.view(row, R.id.view_clean_photo_up));
            print("grid row " + row + " down", grid.view(row, R.id.view_clean_photo_down));
        }
    }

    private static String selection(Drawable mark) {
        return ListHost.resIdOf(mark) == R.mipmap.icon_selected ? ", selected" : ", not selected";
    }

    private static void print(String label, ImgItemView item) {
        // Hidden tiles print only that they are hidden. Otherwise the line shows the size label,
        // the mark taken from the checkbox background, and the play icon only when it is VISIBLE,
        // which a GONE or INVISIBLE icon is not.
        System.out.println(label + (item.getVisibility() != View.VISIBLE ? ": hidden" : ": "
                + item.getImgSizeTextView().getText() + selection(item.getCheckboxSelectView().getBackground())
                + (item.getStartVedioImg().getVisibility() == View.VISIBLE ? ", play icon" : "")));
    }
}
