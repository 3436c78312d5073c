/*
 * Checks that CleanPhotoVedioBean equality rests on imgId, size, path, name and mimetype only.
 * Selection, width, duration and thumbnail path don't count, and a change to any one of the five
 * makes two beans unequal.
 */
package com.calvetro.hqhl.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class CleanPhotoVedioBeanTest {

    private static CleanPhotoVedioBean bean() {
        CleanPhotoVedioBean bean = new CleanPhotoVedioBean();
        bean.imgId = 7;
        bean.size = 2048;
        bean.path = "/sdcard/DCIM/a.mp4";
        bean.name = "a.mp4";
        bean.mimetype = "video/mp4";
        return bean;
    }

    @Test
    public void aListOrSetFindsABeanByItsIdentityWhateverElseDiffers() {
        CleanPhotoVedioBean again = bean();
        again.isSelected = false;
        again.width = 640;
        again.duration = 12;
        again.thumbnailsImgPath = "/cache/a.png";

        // Equal hash codes are what let HashSet find the copy, while List.remove goes by equals
        // alone.
        assertEquals(bean().hashCode(), again.hashCode());
        assertTrue(new HashSet<>(Arrays.asList(bean())).contains(again));
        List<CleanPhotoVedioBean> list = new ArrayList<>(Arrays.asList(bean()));
        assertTrue(list.remove(again));
    }

    @Test
    public void beansDifferWhenOneIdentityFieldDiffers() {
        CleanPhotoVedioBean[] others = {bean(), bean(), bean(), bean(), bean()};
        others[0].imgId = 8;
        others[1].size = 4096;
        others[2].path = "/sdcard/DCIM/b.mp4";
        // A null name on one side must give false, not an exception.
        others[3].name = null;
        others[4].mimetype = "image/jpeg";

        for (CleanPhotoVedioBean other : others) {
            assertFalse(bean().equals(other));
        }
    }
}
