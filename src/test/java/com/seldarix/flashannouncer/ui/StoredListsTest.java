/*
 * Calls the screens' add methods directly and waits for Room's background results to update the
 * screens' lists. The tests check ordering, duplicate handling, and deletion through the
 * long-press dialog. The contact tests also read ContactsRepository.instance.contacts, which must
 * end up holding the same rows as the screen. names turns each Contact into "name:number" so a
 * whole list compares in one assertion.
 */
package com.seldarix.flashannouncer.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;

import entity.Contact;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import repository.ContactsRepository;

import testsupport.AppTest;

/** Jobs 9 and 13: the announcer contacts and the fake caller's photos are kept in Room and listed. */
public class StoredListsTest extends AppTest {

    private static List<String> names(List<Contact> list) {
        List<String> names = new ArrayList<>();
        for (Contact c : list) names.add(c.contactName + ":" + c.contactNumber);
        return names;
    }

    private static void addContact(AnnouncerListSecond screen, String name, String number, int size) throws Exception {
        screen.addContact(name, number);
        // Waits for the size this add should produce, so callers pass 1 for the first add and 2
        // for the second.
        await(() -> screen.contacts.size() == size);
    }

    /** Long-presses the row at position and confirms the delete dialog. */
    private static void deleteRow(FragmentActivity screen, RecyclerView list, int position) {
        // Layout is needed before getChildAt returns a row; 2000 px of height fits both rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(position).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the confirm dialog is committed and can be found under the shared
        // "DialogFragment" tag.
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("DialogFragment");
        dialog.getDialog().findViewById(R.id.deleteButtonDeleteDialog).performClick();
    }

    @Test
    public void addedContactsShowInTheListOnceEach() throws Exception {
        AnnouncerListSecond screen = Robolectric.buildActivity(AnnouncerListSecond.class).setup().get();
        await(() -> screen.contacts != null);
        addContact(screen, "Ann", "111", 1);
        addContact(screen, "Bob", "222", 2);
        // names sort descending
        assertEquals(List.of("Bob:222", "Ann:111"), names(screen.contacts));
        RecyclerView list = screen.getBinding().recyclerAnnouncerList;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Bob", ((TextView) list.getChildAt(0).findViewById(R.id.nameAnnouncerListItemView)).getText().toString());
        // the call announcer reads the same rows
        await(() -> names(ContactsRepository.instance.contacts).equals(List.of("Bob:222", "Ann:111")));

        // Clearing the log first means the await below only sees the message from this add.
        ShadowLog.clear();
        // A second add that reuses an existing name with a new number is not stored: the screen
        // logs "already saved" under tagAddData, and the first number is kept.
        screen.addContact("Ann", "333");
        await(() -> ShadowLog.getLogsForTag("tagAddData").stream().anyMatch(l -> l.msg.contains("already saved")));
        // Idling lets any list update reach the screen before the unchanged list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Bob:222", "Ann:111"), names(screen.contacts));
    }

    @Test
    public void deletingAContactByNameLeavesTheOther() throws Exception {
        AnnouncerListSecond screen = Robolectric.buildActivity(AnnouncerListSecond.class).setup().get();
        await(() -> screen.contacts != null);
        addContact(screen, "Ann", "111", 1);
        addContact(screen, "Bob", "222", 2);
        // Names sort descending, so position 1 holds the first-added contact; removing it must
        // leave the other in both the screen and the repository.
        deleteRow(screen, screen.getBinding().recyclerAnnouncerList, 1);
        await(() -> screen.contacts.size() == 1);
        assertEquals(List.of("Bob:222"), names(screen.contacts));
        await(() -> names(ContactsRepository.instance.contacts).equals(List.of("Bob:222")));
    }

    @Test
    public void addedPhotosAreListedAndOneIsRemovedByPath() throws Exception {
        FakeCallActivity screen = Robolectric.buildActivity(FakeCallActivity.class).setup().get();
        await(() -> screen.storyList != null);
        screen.addImage("content://media/a.png");
        await(() -> screen.storyList.size() == 1);
        screen.addImage("content://media/b.png");
        await(() -> screen.storyList.size() == 2);
        // The newer photo comes first: b, added after a, is at index 0.
        assertEquals("content://media/b.png", screen.storyList.get(0).imagePath);

        // Deleting position 0 removes the newer b, leaving only a.
        deleteRow(screen, screen.getBinding().recyclerStories, 0);
        await(() -> screen.storyList.size() == 1);
        assertEquals("content://media/a.png", screen.storyList.get(0).imagePath);
    }
}
