/*
 * Holds one album for display: its bucket id, name, cover image path and image count. The count is
 * kept as the String passed in, and bucketId has no getter.
 */
package app.ui;

public class AlbumItem {
    public long bucketId;
    public String name;
    public String coverPath;
    public String imageCount;

    public AlbumItem(long bucketId, String name, String coverPath, String imageCount) {
        this.bucketId = bucketId;
        this.name = name;
        this.coverPath = coverPath;
        this.imageCount = imageCount;
    }

    public String getName() {
        return name;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public String getImageCount() {
        return imageCount;
    }
}
