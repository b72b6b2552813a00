/*
 * Stores the app's feature switches, announcement texts, timing values and other settings as
 * key/value pairs in one private SharedPreferences file, and reads each one back with a fixed
 * default. The constructor opens the file once and keeps the preferences object and a single
 * Editor, which every setter reuses. Getters read prefs directly; each setter puts one key, then
 * calls apply and commit, so the value is visible to getters as soon as the setter returns. A
 * getter and its setter are tied only by spelling the same key string. A key must keep one value
 * type, because SharedPreferences throws ClassCastException when a key is read as a different type
 * from the one written.
 */
package appsettings;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;

import kotlin.jvm.internal.Intrinsics;

public final class AppPreferences {
    /**
     * Kept for getRingtoneName, which needs it to look up the system ringtone; the other methods
     * use only prefs and editor.
     */
    public Context context;
    /**
     * One Editor shared by every setter: a put left pending by any code is written by whichever
     * apply or commit runs next, so nothing should put a key here without committing it.
     */
    public SharedPreferences.Editor editor;
    /**
     * The object the editor was created from, so a value written by a setter is read back here by
     * the matching getter.
     */
    public SharedPreferences prefs;

    public AppPreferences(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.context = ctx;
        // Any other reader of these settings must use this same file name
        // and these same keys, or it will not see the stored values.
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("com.seldarix.flashannouncer", Context.MODE_PRIVATE);
        // Fails at once if the platform returns no preferences object, rather than later on the
        // first read.
        Intrinsics.checkNotNull(sharedPreferences);
        this.prefs = sharedPreferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()");
        this.editor = edit;
    }

    /**
     * Every boolean switch reads false until its setter has written the key, so each feature
     * starts off.
     */
    public final boolean isFlashlightAlerts() {
        return this.prefs.getBoolean("FlashlightAlerts", false);
    }

    /**
     * apply updates the in-memory values at once and queues the disk write; the commit after it
     * writes synchronously on the calling thread, so the setter blocks until the file is written.
     * All the setters below follow this put, apply, commit order.
     */
    public final void setFlashlightAlerts(boolean value) {
        this.editor.putBoolean("FlashlightAlerts", value);
        this.editor.apply();
        this.editor.commit();
    }

    public final boolean isTextRingtoneEnable() {
        return this.prefs.getBoolean("TextRingtoneEnable", false);
    }

    public final boolean isFlashForNotifications() {
        return this.prefs.getBoolean("FlashForNotifications", false);
    }

    public final void setFlashForNotifications(boolean value) {
        this.editor.putBoolean("FlashForNotifications", value);
        this.editor.apply();
        this.editor.commit();
    }

    public final boolean isBlinkFlashlightWhileUsing() {
        return this.prefs.getBoolean("BlinkFlashlightWhileUsing", false);
    }

    public final void setBlinkFlashlightWhileUsing(boolean value) {
        this.editor.putBoolean("BlinkFlashlightWhileUsing", value);
        this.editor.apply();
        this.editor.commit();
    }

    public final boolean isFakeCallEnabled() {
        return this.prefs.getBoolean("EnableFakeCall", false);
    }

    /**
     * Writes "FakeCallRingtone", which is a different key from the "EnableFakeCall" that
     * isFakeCallEnabled reads, so this setter does not change that result.
     */
    public final void setFakeCallRingtone(boolean value) {
        this.editor.putBoolean("FakeCallRingtone", value);
        this.editor.apply();
        this.editor.commit();
    }

    public final void setFakeCallVibrate(boolean value) {
        this.editor.putBoolean("FakeCallVibrate", value);
        this.editor.apply();
        this.editor.commit();
    }

    public final void setFakeCallFlash(boolean value) {
        this.editor.putBoolean("FakeCallFlash", value);
        this.editor.apply();
        this.editor.commit();
    }

    public final boolean isCallAnnounceOnSilentMode() {
        return this.prefs.getBoolean("CallAnnounceOnSilentMode", false);
    }

    public final void setCallAnnounceOnSilentMode(boolean value) {
        this.editor.putBoolean("CallAnnounceOnSilentMode", value);
        this.editor.apply();
        this.editor.commit();
    }

    public final boolean isCallAnnounceOnVibrateMode() {
        return this.prefs.getBoolean("CallAnnounceOnVibrateMode", false);
    }

    public final void setCallAnnounceOnVibrateMode(boolean value) {
        this.editor.putBoolean("CallAnnounceOnVibrateMode", value);
        this.editor.apply();
        this.editor.commit();
    }

    public final boolean isCallAnnouncerCallerName() {
        return this.prefs.getBoolean("CallAnnouncerCallerName", false);
    }

    public final void setCallAnnouncerCallerName(boolean value) {
        this.editor.putBoolean("CallAnnouncerCallerName", value);
        this.editor.apply();
        this.editor.commit();
    }

    /**
     * The null check throws before anything is put, so the shared editor is left with no pending
     * change for this key.
     */
    public final void setCallTime(String callTime) {
        Intrinsics.checkNotNullParameter(callTime, "callTime");
        this.editor.putString("CallTime", callTime);
        this.editor.apply();
        this.editor.commit();
    }

    public final String getTextBeforeCaller() {
        // The default is returned only when the key is absent; a stored empty string is returned
        // as it is.
        return this.prefs.getString("TextBeforeCaller", "Hi Alex ");
    }

    public final String getTextAfterCaller() {
        return this.prefs.getString("TextAfterCaller", "is calling you ");
    }

    public final String getFlashType() {
        return this.prefs.getString("FlashType", "Rhythm 4");
    }

    /**
     * No null check here: putString with null removes the key, so after setFlashType(null)
     * getFlashType returns "Rhythm 4" again.
     */
    public final void setFlashType(String value) {
        this.editor.putString("FlashType", value);
        this.editor.apply();
        this.editor.commit();
    }

    public final boolean isCallerTheme() {
        return this.prefs.getBoolean("CallerTheme", false);
    }

    public final void setCallerTheme(boolean value) {
        this.editor.putBoolean("CallerTheme", value);
        this.editor.apply();
        this.editor.commit();
    }

    public final int getCallThemes() {
        // When nothing is stored, the result is the resource ID of R.drawable.theme_caller_5.
        return this.prefs.getInt("CallThemes", R.drawable.theme_caller_5);
    }

    public final boolean isCallerAnnouncer() {
        return this.prefs.getBoolean("CallerAnnouncer", false);
    }

    public final void setCallerAnnouncer(boolean value) {
        this.editor.putBoolean("CallerAnnouncer", value);
        this.editor.apply();
        this.editor.commit();
    }

    public final String getTextBeforeSMS() {
        return this.prefs.getString("TextBeforeSMS", "Hi Alex, You have new message from ");
    }

    public final String getTextAfterSMS() {
        return this.prefs.getString("TextAfterSMS", "and the message is ");
    }

    public final boolean isSMSSenderName() {
        return this.prefs.getBoolean("SMSSenderName", false);
    }

    public final void setSMSSenderName(boolean value) {
        this.editor.putBoolean("SMSSenderName", value);
        this.editor.apply();
        this.editor.commit();
    }

    public final boolean isSMSMessage() {
        return this.prefs.getBoolean("SMSMessage", false);
    }

    public final void setSMSMessage(boolean value) {
        this.editor.putBoolean("SMSMessage", value);
        this.editor.apply();
        this.editor.commit();
    }

    public final void setSMSOnSilentMode(boolean value) {
        this.editor.putBoolean("SMSOnSilentMode", value);
        this.editor.apply();
        this.editor.commit();
    }

    public final void setSMSOnVibrateMode(boolean value) {
        this.editor.putBoolean("SMSOnVibrateMode", value);
        this.editor.apply();
        this.editor.commit();
    }

    public final boolean isSMSAnnouncer() {
        return this.prefs.getBoolean("SMSAnnouncer", false);
    }

    public final void setSMSAnnouncer(boolean value) {
        this.editor.putBoolean("SMSAnnouncer", value);
        this.editor.apply();
        this.editor.commit();
    }

    public final int getSMSInitialTimeDelay() {
        // Int values are returned unchecked: no range is enforced here, so zero or negative values
        // stored by a caller come back unchanged.
        return this.prefs.getInt("SMSInitialTimeDelay", 2);
    }

    public final int getSMSRepetitionTime() {
        return this.prefs.getInt("SMSRepetitionTime", 4);
    }

    public final void setSMSRepetitionTime(int value) {
        this.editor.putInt("SMSRepetitionTime", value);
        this.editor.apply();
        this.editor.commit();
    }

    public final int getAnnouncerRepetitionTime() {
        return this.prefs.getInt("AnnouncerRepetitionTime", 4);
    }

    public final void setAnnouncerRepetitionTime(int value) {
        this.editor.putInt("AnnouncerRepetitionTime", value);
        this.editor.apply();
        this.editor.commit();
    }

    public final int getInitialCallTimeDelay() {
        return this.prefs.getInt("InitialCallTimeDelay", 2);
    }

    public final boolean isDarkTheme() {
        return this.prefs.getBoolean("isDarkTheme", false);
    }

    public final void setDarkTheme(boolean value) {
        this.editor.putBoolean("isDarkTheme", value);
        this.editor.apply();
        this.editor.commit();
    }

    public final void setNameFakeCaller(String nameFakeCaller) {
        Intrinsics.checkNotNullParameter(nameFakeCaller, "nameFakeCaller");
        this.editor.putString("NameFakeCaller", nameFakeCaller);
        this.editor.apply();
        this.editor.commit();
    }

    public final void setNumberFakeCaller(String numberFakeCaller) {
        Intrinsics.checkNotNullParameter(numberFakeCaller, "numberFakeCaller");
        this.editor.putString("NumberFakeCaller", numberFakeCaller);
        this.editor.apply();
        this.editor.commit();
    }

    public final boolean isWhatsappAnnouncer() {
        return this.prefs.getBoolean("WhatsappAnnouncer", false);
    }

    public final void setWhatsappAnnouncer(boolean value) {
        this.editor.putBoolean("WhatsappAnnouncer", value);
        this.editor.apply();
        this.editor.commit();
    }

    public final boolean isWhatsappCallerName() {
        return this.prefs.getBoolean("WhatsappCallerName", false);
    }

    public final void setWhatsappCallerName(boolean value) {
        this.editor.putBoolean("WhatsappCallerName", value);
        this.editor.apply();
        this.editor.commit();
    }

    public final boolean isWhatsappSilentMode() {
        return this.prefs.getBoolean("WhatsappSilentMode", false);
    }

    public final void setWhatsappSilentMode(boolean value) {
        this.editor.putBoolean("WhatsappSilentMode", value);
        this.editor.apply();
        this.editor.commit();
    }

    public final boolean isWhatsappVibrateNode() {
        return this.prefs.getBoolean("WhatsappVibrateNode", false);
    }

    public final void setWhatsappVibrateNode(boolean value) {
        this.editor.putBoolean("WhatsappVibrateNode", value);
        this.editor.apply();
        this.editor.commit();
    }

    public final void setWhatsappNotification(boolean value) {
        this.editor.putBoolean("WhatsappNotification", value);
        this.editor.apply();
        this.editor.commit();
    }

    public final void setFlashForIncomingCalls(boolean value) {
        this.editor.putBoolean("FlashForIncomingCalls", value);
        this.editor.apply();
        this.editor.commit();
    }

    public final void setOnGoingCall(boolean value) {
        this.editor.putBoolean("onGoingCall", value);
        this.editor.apply();
        this.editor.commit();
    }

    /**
     * As with setFlashType, passing null removes the key, and getSelectedProfile then returns
     * "no".
     */
    public final void setSelectedProfile(String value) {
        this.editor.putString("SelectedProfile", value);
        this.editor.apply();
        this.editor.commit();
    }

    public final String getSelectedProfile() {
        // Returns "no" (no photo chosen), never null from the default, when nothing has been stored.
        return this.prefs.getString("SelectedProfile", "no");
    }

    public final String getListLog() {
        // Defaults to "All Calls" until setListLog stores another value.
        return this.prefs.getString("ListLog", "All Calls");
    }

    /**
     * A null value removes the key, so the "All Calls" default returns.
     */
    public final void setListLog(String value) {
        this.editor.putString("ListLog", value);
        this.editor.apply();
        this.editor.commit();
    }

    public final void setReduceRingVolume(boolean value) {
        this.editor.putBoolean("ReduceRingVolume", value);
        this.editor.apply();
        this.editor.commit();
    }

    // Stored ringtone name, defaulting to the title of the system's default ringtone; null on failure.
    public final String getRingtoneName() {
        String title;
        try {
            // URI for the user's current default ringtone setting, not a specific sound file.
            Uri defaultRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            // The system's title is the default; with no system ringtone (getRingtone gives null)
            // the default is null and a saved "RingtoneName" is still read.
            Ringtone ringtone = RingtoneManager.getRingtone(this.context, defaultRingtoneUri);
            title = ringtone != null ? ringtone.getTitle(this.context) : null;
            // A stored "RingtoneName" takes precedence; the system title is used only when that
            // key is absent.
            title = this.prefs.getString("RingtoneName", title);
        } catch (Exception e) {
            // Any exception from the ringtone lookup gives null, even when a name was saved, and
            // the error is logged under the tag "ringtoneName".
            title = null;
            Log.e("ringtoneName", String.valueOf(e));
        }
        return title;
    }
}
