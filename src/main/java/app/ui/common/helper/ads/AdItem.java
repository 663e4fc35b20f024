/*
 * Data for one house ad: the icon location loaded into its cell and the URL opened when the cell
 * is tapped.
 */
package app.ui.common.helper.ads;

public class AdItem {
    public String icon;
    public String url;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
