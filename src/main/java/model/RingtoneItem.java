/*
 * Row data for the ringtone list: title and path are fixed at creation, and both flags start false
 * and are changed in place by the code that shows the list.
 */
package model;

/**
 * One audio file of the ringtone list. playing marks the row shown with the tick and selected the
 * row showing the pause control (see announcer.ui.RingtoneAdapter).
 */
public final class RingtoneItem {
    public final String title;
    public final String songPath;
    public boolean playing;
    public boolean selected;

    public RingtoneItem(String title, String songPath) {
        this.title = title;
        this.songPath = songPath;
    }
}
