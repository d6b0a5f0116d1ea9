/*
 * Checks that every resource id in the listed R classes names the resource it is named after. The
 * test reflects over each static int field of each nested class, asks the Robolectric
 * application's Resources for the type and entry names behind the id, and compares them with the
 * class and field names. All mismatches and unknown ids are gathered and reported in one failure.
 * The count of fields checked is then pinned.
 */
package uni.app.UNI1D3A2D5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.res.Resources;
import android.os.Build;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every id in every committed R class must name the same type/entry in the .ap_. */
@RunWith(RobolectricTestRunner.class)
public class RClassesMatchApTest {
    /**
     * Adding or removing an R class here changes the total checked at the end.
     */
    private static final Class<?>[] R_CLASSES = {
        uni.app.UNI1D3A2D5.R.class,
        com.aliyun.meta.verify.service.ocr.R.class,
        io.dcloud.feature.nativeObj.preview.R.class,
        io.dcloud.uni.getlocation.R.class,
        io.dcloud.uts.uniLoading.R.class,
        io.dcloud.uts.uniScanCode.R.class,
        uts.sdk.modules.chulilaAliyunVerify.R.class,
        uts.sdk.modules.uniWebView.R.class,
    };

    @Test
    public void everyRFieldResolvesInTheAp() throws Exception {
        // The ids are only checked under SDK 35, so a change of the configured SDK fails first.
        assertEquals(35, Build.VERSION.SDK_INT);
        Resources res = RuntimeEnvironment.getApplication().getResources();
        List<String> bad = new ArrayList<>();
        int checked = 0;
        for (Class<?> r : R_CLASSES) {
            for (Class<?> type : r.getDeclaredClasses()) {
                if (type.getSimpleName().equals("styleable")) {
                    continue; // int[] and indexes, not ids
                }
                for (Field f : type.getDeclaredFields()) {
                    // Only static int fields are ids; any other field is skipped and not counted.
                    if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) {
                        continue;
                    }
                    int id = f.getInt(null);
                    String where = r.getName() + "." + type.getSimpleName() + "." + f.getName()
                            + String.format("=0x%08x", id);
                    try {
                        // a style named Default.Light is the field Default_Light
                        String actual = res.getResourceTypeName(id) + "/"
                                + res.getResourceEntryName(id).replace('.', '_');
                        // The expected form is class/field, e.g. a field Default_Light of class
                        // style must resolve to style/Default_Light.
                        if (!actual.equals(type.getSimpleName() + "/" + f.getName())) {
                            bad.add(where + " is " + actual + " in the .ap_");
                        }
                    } catch (Resources.NotFoundException e) {
                        bad.add(where + " is not in the .ap_");
                    }
                    checked++;
                }
            }
        }
        // Every mismatch is listed at once rather than stopping at the first.
        if (!bad.isEmpty()) {
            fail(String.join("\n", bad));
        }
        // Pins the number of ids checked, so a lost class or field fails even when every remaining
        // id matches.
        assertEquals(211, checked);
    }
}
