/*
 * Describes one photo or video item for the cleaning lists; the adapters read size as bytes and
 * use isPhoto to choose between a photo and a video.
 */
package com.calvetro.hqhl.bean;

import java.io.Serializable;
import java.util.Objects;

public class CleanPhotoVedioBean extends DataItemBean implements Serializable {

    public long imgId;
    public String path;
    public int duration;  //时长
    public String name;
    public int width;
    public int height;
    public long size;  //大小

    public String thumbnailsImgPath; //缩略图路径

    public String mimetype;
    public boolean isPhoto;

    public int kind;

    public String thumbPath;

    /**
     * Only imgId, size, path, name and mimetype count, so two beans differing only in selection,
     * duration, dimensions, kind or thumbnails are equal and hash the same, matching hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CleanPhotoVedioBean that = (CleanPhotoVedioBean) o;
        return imgId == that.imgId &&
                size == that.size &&
                Objects.equals(path, that.path) &&
                Objects.equals(name, that.name) &&
                Objects.equals(mimetype, that.mimetype);
    }

    @Override
    public int hashCode() {
        return Objects.hash(imgId, path, name, mimetype, size);
    }
}
