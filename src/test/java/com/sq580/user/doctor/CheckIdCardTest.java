package com.sq580.user.doctor;

import android.content.Intent;
import android.widget.TextView;

import com.sq580.user.R;
import com.sq580.user.ui.activity.mydoctor.CheckIdCardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static com.sq580.user.doctor.DoctorStandIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** D4: a bad number is refused before any request; a good one is stored with the name and the screen closes. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CheckIdCardTest {
    private DoctorStandIn standIn;
    private CheckIdCardActivity screen;

    @Before
    public void setUp() throws Exception {
        standIn = new DoctorStandIn();
        // The seeded user already holds the good number, so it is removed here; without this the
        // refusal test could not tell a stored number from the seed.
        standIn.server.store.find("users", "id", "u1").remove("idcard");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckIdCardActivity.class)
                .putExtra("checkIdCardEnterType", 1).putExtra("uuid", "x");
        screen = Robolectric.buildActivity(CheckIdCardActivity.class, intent).setup().get();
        ((TextView) screen.findViewById(R.id.real_name_et)).setText("李四");
    }

    @After
    public void tearDown() throws Exception {
        standIn.stop();
    }

    private void confirm(String idCard) {
        ((TextView) screen.findViewById(R.id.id_card_et)).setText(idCard);
        // The first idle lets any work posted by the text change run before the click; the second
        // runs the click's posted work, so the toast exists when it is read.
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.confirm_utv).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void badChecksumIsRefused() {
        // Differs from the good number only in its last character, the check digit, so only the
        // checksum can refuse it; the server row must still lack idcard and the screen must stay
        // open.
        confirm("110105194912310021");
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        assertFalse(standIn.server.store.find("users", "id", "u1").has("idcard"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void emptyNumberIsRefused() {
        confirm("");
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goodNumberIsStoredUpperCasedAndTheScreenCloses() throws Exception {
        // A lower-case x is typed while upper case is expected on the server; until polls because
        // the reply arrives off the main thread.
        confirm("11010519491231002x");
        until(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals("11010519491231002X", standIn.server.store.find("users", "id", "u1").get("idcard").getAsString());
        assertEquals("李四", standIn.server.store.find("users", "id", "u1").get("realname").getAsString());
    }
}
