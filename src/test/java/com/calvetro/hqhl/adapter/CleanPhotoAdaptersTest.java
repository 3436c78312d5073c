/*
 * Robolectric tests of the two photo adapters on ListHost, each checking what a bound tile shows
 * (image load, size label, selection mark, play icon) and what taps report. Sizes are formatted
 * with two decimals, in KB below 1024KB and in MB from there. In the grid, row r holds list
 * indexes 2r and 2r+1, and taps report those list indexes.
 */
package com.calvetro.hqhl.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.bumptech.glide.Glide;
import com.calvetro.hqhl.bean.CleanPhotoVedioBean;
import com.calvetro.hqhl.widget.ImgItemView;
import com.shoujiqlds.kddz.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** CleanAllPhotoAdapter, one photo a row, and CleanPhotoVedioItemAdapter, two beans a row. */
@RunWith(RobolectricTestRunner.class)
public class CleanPhotoAdaptersTest {

    @After
    public void tearDownGlide() {
        // Glide keeps a process-wide instance; tearing it down makes each test's fresh Robolectric
        // environment build its own.
        Glide.tearDown();
    }

    static CleanPhotoVedioBean media(String path, long size, boolean isPhoto, boolean isSelected) {
        CleanPhotoVedioBean bean = new CleanPhotoVedioBean();
        bean.path = path;
        bean.size = size;
        bean.isPhoto = isPhoto;
        bean.isSelected = isSelected;
        return bean;
    }

    @Test
    public void photoListShowsPhotosAndReportsTaps() throws InterruptedException {
        List<CleanPhotoVedioBean> photos = Arrays.asList(
                media(ListHost.IMAGE, 1536, true, true), media(ListHost.IMAGE, 1572864, true, false));
        ListHost host = new ListHost(photos);
        CleanAllPhotoAdapter adapter = new CleanAllPhotoAdapter(host.activity, photos);
        adapter.setOnViewClickListener(host);
        host.show(adapter);

        assertEquals(2, host.list.getChildCount());
        ImgItemView first = host.view(0, R.id.view_clean_all_photo);
        ImgItemView second = host.view(1, R.id.view_clean_all_photo);
        assertNotNull(ListHost.awaitImage(first.getBackgroundImg()));
        assertEquals("1.50KB", first.getImgSizeTextView().getText().toString());
        assertEquals("1.50MB", second.getImgSizeTextView().getText().toString());
        assertEquals(R.mipmap.icon_selected, ListHost.resIdOf(first.getCheckboxSelectView().getBackground()));
        assertEquals(R.mipmap.icon_unselect, ListHost.resIdOf(second.getCheckboxSelectView().getBackground()));
        // A photo row hides the play icon with GONE.
        assertEquals(View.GONE, first.getStartVedioImg().getVisibility());

        second.getCheckboxSelectView().performClick();
        // The checkbox tap and the row tap are separate listener calls, recorded in this order.
        second.performClick();
        host.layout();

        assertEquals(Arrays.asList("check true 1", "item 1"), host);
        // After layout the host's write of isSelected shows, and row 1's mark has turned selected.
        assertEquals(R.mipmap.icon_selected, ListHost.resIdOf(
                host.<ImgItemView>view(1, R.id.view_clean_all_photo).getCheckboxSelectView().getBackground()));
    }

    @Test
    public void gridShowsTwoBeansARowAndReportsListIndexes() throws InterruptedException {
        List<CleanPhotoVedioBean> media = Arrays.asList(media(ListHost.IMAGE, 2048, true, true),
                media(ListHost.IMAGE, 2097152, false, true), media(ListHost.IMAGE, 1024, true, false));
        ListHost host = new ListHost(media);
        CleanPhotoVedioItemAdapter adapter = new CleanPhotoVedioItemAdapter(host.activity, media);
        adapter.setOnViewClickListener(host);
        host.show(adapter);

        assertEquals(2, host.list.getChildCount());
        ImgItemView photo = host.view(0, R.id.view_clean_photo_up);
        ImgItemView video = host.view(0, R.id.view_clean_photo_down);
        ImgItemView lastPhoto = host.view(1, R.id.view_clean_photo_up);
        // Waits on the video tile, so a video bean's path is loaded too.
        assertNotNull(ListHost.awaitImage(video.getBackgroundImg()));
        assertEquals("2.00KB", photo.getImgSizeTextView().getText().toString());
        assertEquals("2.00MB", video.getImgSizeTextView().getText().toString());
        // A photo in the grid uses INVISIBLE, not GONE as in the photo list.
        assertEquals(View.INVISIBLE, photo.getStartVedioImg().getVisibility());
        assertEquals(View.VISIBLE, video.getStartVedioImg().getVisibility());
        assertEquals(R.mipmap.icon_unselect, ListHost.resIdOf(lastPhoto.getCheckboxSelectView().getBackground()));
        assertEquals(View.GONE, host.view(1, R.id.view_clean_photo_down).getVisibility());

        lastPhoto.getCheckboxSelectView().performClick();
        video.performClick();

        // The checkbox on row 1 reports list index 2, and the video tile's click reports 1, its
        // index in the list.
        assertEquals(Arrays.asList("check true 2", "item 1"), host);
    }

    @Test
    public void sizeShowsKilobytesBelow1024AndMegabytesFromThere() {
        // No beans are passed to the host since no checkbox tap happens here.
        ListHost host = new ListHost(null);
        host.show(new CleanPhotoVedioItemAdapter(host.activity, Arrays.asList(
                media("", 1023 * 1024, true, true), media("", 1024 * 1024, true, true))));

        assertEquals("1023.00KB", host.<ImgItemView>view(0, R.id.view_clean_photo_up).getImgSizeTextView().getText().toString());
        assertEquals("1.00MB", host.<ImgItemView>view(0, R.id.view_clean_photo_down).getImgSizeTextView().getText().toString());
    }

    @Test
    public void emptyPathStartsNoLoad() throws InterruptedException {
        ListHost host = new ListHost(null);
        host.show(new CleanAllPhotoAdapter(host.activity, Arrays.asList(media("", 1024, true, true))));

        // With no load, awaitImage polls for its whole wait of about one second, then returns
        // null.
        assertNull(ListHost.awaitImage(host.<ImgItemView>view(0, R.id.view_clean_all_photo).getBackgroundImg()));
    }
}
