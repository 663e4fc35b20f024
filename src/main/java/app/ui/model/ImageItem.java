package app.ui.model;

// One hairstyle of the trending list: its image URL, read from the list's "title" field.
public class ImageItem {
    public String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
