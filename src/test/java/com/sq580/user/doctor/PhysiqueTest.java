/*
 * Runs the constitution screens under Robolectric and checks what they show. One test lays out the
 * type list and samples the pixels of each row's circle. The other screen tests fill the nine sum
 * fields through score, tap submit and read either the result text or the latest toast. The static
 * score conversion is checked directly, with no screen. score builds a fresh activity on every
 * call, so the tests share no screen state.
 */
package com.sq580.user.doctor;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sq580.user.R;
import com.sq580.user.ui.activity.health.physique.PhysiqueTestActivity;
import com.sq580.user.ui.activity.health.physique.PhysiqueTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** D10: the nine constitutions from CDocHabitus.json, each named on its circle, and the scoring over TCMConstitution.json's items. */
@RunWith(RobolectricTestRunner.class)
public class PhysiqueTest {
    /**
     * The i-th sum passed to score goes into FIELDS[i], so the order of the arguments must follow
     * this order, with the gentle group first.
     */
    private static final int[] FIELDS = {R.id.gentlenes_et, R.id.qiDeficiency_et, R.id.yangDeficiency_et, R.id.yinDeficiency_et,
            R.id.phlegmDampness_et, R.id.dampHeat_et, R.id.bloodStasis_et, R.id.qiyu_et, R.id.specialDiathesis_et};

    /**
     * Fewer than nine sums leave the trailing fields untouched, which is how the empty-field test
     * works. More than nine would index past FIELDS and throw.
     */
    private static String score(String... sums) {
        PhysiqueTestActivity screen = Robolectric.buildActivity(PhysiqueTestActivity.class).setup().get();
        for (int i = 0; i < sums.length; i++) {
            ((TextView) screen.findViewById(FIELDS[i])).setText(sums[i]);
        }
        screen.findViewById(R.id.submit_btn).performClick();
        // Runs any work the click posted to the main looper, so the result text is final before it
        // is read.
        ShadowLooper.idleMainLooper();
        return ((TextView) screen.findViewById(R.id.result_tv)).getText().toString();
    }

    @Test
    public void nineConstitutionsAreShownEachNamedOnItsCircle() {
        PhysiqueTypeActivity screen = Robolectric.buildActivity(PhysiqueTypeActivity.class).setup().get();
        // Without a forced measure and layout the list creates no rows, and getChildCount would be
        // 0. A height of 3000 is expected to fit all nine rows.
        screen.mList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        screen.mList.layout(0, 0, 1080, 3000);
        assertEquals(9, screen.mList.getChildCount());
        for (int i = 0; i < 9; i++) {
            Bitmap circle = ((BitmapDrawable) ((ImageView) screen.mList.getChildAt(i).findViewById(R.id.physique_type_iv)).getDrawable()).getBitmap();
            Set<Integer> colours = new HashSet<>();
            for (int x = 0; x < circle.getWidth(); x++) {
                // Only the middle row of pixels is sampled, and only fully opaque pixels count, so
                // the transparent area outside the circle adds no colour.
                int c = circle.getPixel(x, circle.getHeight() / 2);
                if (Color.alpha(c) == 255) {
                    colours.add(c);
                }
            }
            // the circle's colour and the lettering of the type's name across its middle
            assertTrue("row " + i, colours.size() > 2);
        }
    }

    @Test
    public void lowSumsEverywhereButGentleGiveTheGentleConstitution() {
        // A high gentle sum with every other group near its low end must map to the gentle result
        // sentence.
        assertEquals("您的体质为平和质。", score("36", "8", "7", "8", "8", "6", "7", "7", "7"));
    }

    @Test
    public void scoreConvertsOverTheGroupsItemCount() {
        // (36 - 8) / (8 * 4) * 100 = 87.5, truncated
        assertEquals(87, PhysiqueTestActivity.getChangeScore(36, 8));
        // By the formula a sum of 0 over 8 items gives (0 - 8) / 32 * 100 = -25, yet 0 is
        // expected, so the result must not go below zero.
        assertEquals(0, PhysiqueTestActivity.getChangeScore(0, 8));
    }

    @Test
    public void anEmptyFieldStopsTheCalculation() {
        // Only eight sums are given, so the ninth field, specialDiathesis, stays empty. The screen
        // must toast instead of computing.
        score("36", "8", "7", "8", "8", "6", "7", "7");
        assertEquals("请不要数值为空", ShadowToast.getTextOfLatestToast());
    }
}
