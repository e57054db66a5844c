/*
 * Drives the Me tab of a signed-in main screen through the profile editor under Robolectric. The
 * first test reads the shown profile and checks that saving an empty name is refused with a toast.
 * It then uploads a picked and cropped avatar, sets a new name and birthday, saves, and checks
 * both the main screen and the server's user/get answer. The second test denies storage and camera
 * before the editor opens, then grants a later prompt and checks that a gallery pick leaves the
 * editor open. The helper text looks up a main-screen view by id as a TextView.
 */
package com.fenvevel.fun;

import android.widget.EditText;
import android.widget.TextView;

import com.fenvevel.fun.activity.EditDataActivity;
import com.fenvevel.fun.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MeTest extends AppTest {
    static TextView text(MainActivity main, int id) {
        return main.findViewById(id);
    }

    @Test
    public void theMeTabShowsTheProfileAndANameBirthdayAndAvatarEditIsSavedAndShownAgain() throws Exception {
        MainActivity main = MatchTest.signedInMain("me.me@example.com");
        main.findViewById(R.id.tv_main_tab_me).performClick();
        // The tab's views are filled later, so both the view's presence and its text are waited
        // for.
        assertTrue(Host.waitFor(() -> text(main, R.id.tv_username) != null && "me.me".contentEquals(text(main, R.id.tv_username).getText())));
        assertEquals("100", text(main, R.id.tv_my_jinbi).getText().toString());
        assertEquals(main.getString(R.string.string_male), text(main, R.id.tv_my_sex).getText().toString());

        main.findViewById(R.id.iv_edit_data).performClick();
        EditDataActivity edit = Host.waitForActivity(EditDataActivity.class);
        EditText name = edit.findViewById(R.id.et_username);
        assertTrue(Host.waitFor(() -> "me.me".contentEquals(name.getText())));
        // Clearing the name and saving must be rejected: the toast shown is the please-input-nick
        // string, and the editor stays open for the edits below.
        name.setText("");
        edit.findViewById(R.id.tv_save).performClick();
        assertEquals(edit.getString(R.string.string_please_input_nick), Host.toast());
        // Passes a condition that is already true, so this is only a step through Host.waitFor
        // between the rejected save and the avatar pick.
        Host.waitFor(() -> true);
        SignInTest.click(edit, R.id.iv_headphoto);
        SignInTest.pickAndCrop(edit, new byte[]{(byte) 0x89, 'P', 'N', 'G', 9});
        // The avatar counts as uploaded once the editor's imageurl field, read through
        // StoreTest.getField, starts with the test server's cos/ path.
        assertTrue(Host.waitFor(() -> StoreTest.getField(edit, "imageurl") != null
                && String.valueOf(StoreTest.getField(edit, "imageurl")).startsWith(Host.server() + "cos/")));
        name.setText("Renamed");
        Host.waitFor(() -> true);
        edit.findViewById(R.id.tv_age).performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 5 is June and the date set is 1 June 1990,
        // the same date the age check below starts from.
        picker.updateDate(1990, 5, 1);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitFor(() -> true);
        edit.findViewById(R.id.tv_save).performClick();
        // Saving closes the editor, so the main screen becomes current again before its username
        // is checked.
        assertTrue(Host.waitFor(() -> Host.current == main));
        assertTrue(Host.waitFor(() -> "Renamed".contentEquals(text(main, R.id.tv_username).getText())));
        // The server's stored icon must point at the test server's cos/ path, so the uploaded
        // avatar was saved with the profile.
        assertTrue(Accounts.call(com.fenvevel.fun.utils.SharedPrefUtils.getInstance().getString("token"), "user/get", "{}")
                .getAsJsonObject("data").get("icon").getAsString().startsWith(Host.server() + "cos/"));
        // Counts only whole years since 1 June 1990, so on the day before that anniversary the
        // expected age is one less than on the anniversary itself.
        int age = java.time.Period.between(java.time.LocalDate.of(1990, 6, 1), java.time.LocalDate.now()).getYears();
        assertEquals(age, Accounts.call(com.fenvevel.fun.utils.SharedPrefUtils.getInstance().getString("token"), "user/get", "{}")
                .getAsJsonObject("data").get("age").getAsInt());
    }

    @Test
    public void aPictureFromTheGalleryAfterStorageWasFirstRefusedIsLeftUncropped() throws Exception {
        MainActivity main = MatchTest.signedInMain("me.refused@example.com");
        // Storage and camera are denied before the editor opens, so the screen has to prompt for
        // them.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).denyPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        main.findViewById(R.id.tv_main_tab_me).performClick();
        assertTrue(Host.waitFor(() -> main.findViewById(R.id.iv_edit_data) != null));
        main.findViewById(R.id.iv_edit_data).performClick();
        EditDataActivity edit = Host.waitForActivity(EditDataActivity.class);
        // The first prompt, raised as the editor opens, is refused.
        PermissionsTest.answer(false);
        Host.waitForActivity(EditDataActivity.class);
        SignInTest.click(edit, R.id.iv_headphoto);
        SignInTest.openAlbum(edit);
        // The next prompt is granted, after which the test waits for the screen to have started an
        // activity for a result.
        PermissionsTest.answer(true);
        Host.waitForActivity(EditDataActivity.class);
        org.robolectric.shadows.ShadowActivity shown = org.robolectric.Shadows.shadowOf(edit);
        assertTrue(Host.waitFor(() -> shown.peekNextStartedActivityForResult() != null));
        java.io.File picked = new java.io.File(edit.getCacheDir(), "picked.png");
        java.nio.file.Files.write(picked.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The gallery result is delivered as if a file in the cache directory had been picked; no
        // crop request is answered here, and the only check is that the editor is still current
        // and not finishing.
        shown.receiveResult(shown.getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(picked)));
        Host.waitFor(() -> true);
        assertTrue(Host.current == edit && !edit.isFinishing());
    }
}
