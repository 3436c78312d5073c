/*
 * Robolectric tests of CleanCacheAdapter on a real RecyclerView hosted by ListHost. Rows show each
 * app's name with a suffix and its icon, and a tap on a row goes to the click listener with its
 * position. The selection mark follows the bean only after the caller changes isSelected and
 * notifies the adapter.
 */
package com.calvetro.hqhl.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvetro.hqhl.bean.CleanCacheItemBean;
import com.shoujiqlds.kddz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CleanCacheAdapterTest {

    @Test
    public void rowsShowAppsAndTheMarkRedrawsWhenTheCallerFlipsIt() {
        final List<CleanCacheItemBean> apps = Arrays.asList(new CleanCacheItemBean(), new CleanCacheItemBean());
        apps.get(0).appName = "微信";
        apps.get(1).appName = "地图";
        apps.get(1).iconDrawable = new ColorDrawable(0xFF2196F3);
        final ListHost host = new ListHost(apps);
        final CleanCacheAdapter adapter = new CleanCacheAdapter(host.activity, apps);
        adapter.setOnItemClickListener(position -> {
            host.onItemClick(position);
            // Clearing isSelected and notifying this one row is what makes row 1's mark change
            // after the next layout.
            apps.get(position).isSelected = false;
            adapter.notifyItemChanged(position);
        });
        host.show(adapter);

        assertEquals(2, host.list.getChildCount());
        assertEquals("地图的缓存", host.<TextView>view(1, R.id.txt_cache_name).getText().toString());
        assertSame(apps.get(1).iconDrawable, host.<ImageView>view(1, R.id.img_app_icon).getDrawable());
        // Both fresh beans start with the selected mark; only the tapped row loses it.
        assertEquals(R.mipmap.icon_selected, markOf(host, 1));

        host.view(1, R.id.lly_clean_cache).performClick();
        // Runs the pending change so row 1 is rebound before it is read.
        host.layout();

        assertEquals(Arrays.asList("item 1"), host);
        assertEquals(R.mipmap.icon_unselect, markOf(host, 1));
        assertEquals(R.mipmap.icon_selected, markOf(host, 0));
    }

    @Test
    public void nullListShowsNoRows() {
        // A null list must give zero rows rather than fail.
        ListHost host = new ListHost(null);
        host.show(new CleanCacheAdapter(host.activity, null));

        assertEquals(0, host.list.getChildCount());
    }

    private static int markOf(ListHost host, int row) {
        return ListHost.resIdOf(host.<ImageView>view(row, R.id.img_clean_cache_item_select).getDrawable());
    }
}
