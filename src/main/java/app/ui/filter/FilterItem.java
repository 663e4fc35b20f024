/*
 * Entry of the filter list that pairs an image resource id with a title.
 */
package app.ui.filter;

public class FilterItem {
    public int imageResource;
    public String title;

    public FilterItem(int imageResource, String title) {
        this.imageResource = imageResource;
        this.title = title;
    }

    public int getImageResource() {
        return this.imageResource;
    }

    public String getTitle() {
        return this.title;
    }
}
