/*
 * Collects static helpers of three kinds. animateTextChange fades a TextView's color out, swaps
 * the text and fades it back in. Each running animator is registered per view in h_2.b, so
 * addAnimator, removeAnimator and cancelAnimations can track and stop them, and resetTextColor
 * restores the color kept in h_2.a. A second group does arithmetic on binary polynomials held as
 * four or eight longs; multiply, expand, add and reduce are combined into multiplyReduce,
 * squareReduce, multiplyAdd and squareTimes. The rest pick camera quirks, a shared task scope, a
 * secure provider and error strings, and check arguments.
 */
package app.oblanex;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.text.SpannableString;
import android.widget.TextView;

import de.evtavo.securego.wl.R;

import app.crypto.AccountUtils;
import app.crypto.ReflectiveLookup;
import app.crypto.AppConfig;
import app.crypto.DefaultSecureProvider;
import app.crypto.SecureProvider;

import app.availability.AvailabilityHelper;
import app.availability.ServiceAvailability;

import cameracompat.CharacteristicsWrapper;
import cameraquirks.QuirkCollection;
import collections.ListHelpers;
import colors.ColorMath;
import com.github.razir.progressbutton.h_2;
import com.github.razir.progressbutton.j_2;
import coroutinecontext.TaskContext;
import coroutines.DispatcherSet;
import coroutines.ParentJob;
import coroutines.TaskScope;
import devicequirks.BackCameraModelPrefixQuirk;
import devicequirks.BackCameraModelQuirk;
import devicequirks.DeviceListQuirk;
import devicequirks.LegacyLevelExtraQuirk;
import devicequirks.LegacyLevelQuirk;
import dispatch.MainDispatchers;
import messages.Messages;
import strings.StringDecoder;
import util.NullChecks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

public class ProgressButtonUtils {
    public static AssetPackComponent helper;

    /**
     * Appends the animator to the view's list in h_2.b, creating a one-element mutable list when
     * the view has no entry yet. Each animator's start listener calls this.
     */
    public static final void addAnimator(TextView view, Animator animator) {
        WeakHashMap animations = h_2.b;
        if (animations.containsKey(view)) {
            List list = (List) animations.get(view);
            if (list != null) {
                list.add(animator);
                return;
            }
        } else {
            animations.put(view, ListHelpers.mutableListOf(new Animator[]{animator}));
        }

    }

    /**
     * Drops the view's entry once its list becomes empty, so this code leaves no empty list in
     * h_2.b.
     */
    public static final void removeAnimator(TextView view, Animator animator) {
        WeakHashMap<TextView, List<Animator>> animations = h_2.b;
        if (animations.containsKey(view)) {
            Object o = animations.get(view);
            if (o != null) {
                List list = (List) o;
                list.remove(animator);
                if (list.isEmpty()) {
                    animations.remove(view);
                    return;
                }
            } else {
                NullChecks.throwNpe();
                throw null;
            }
        }

    }

    /**
     * Sets the text color stored for the view in h_2.a; a view with no entry is left unchanged.
     * This undoes a partly faded color after an animation ends or is cancelled.
     */
    public static final void resetTextColor(TextView view) {
        NullChecks.checkParameterNotNull(view, StringDecoder.decode(123));
        WeakHashMap<TextView, j_2> attached = h_2.a;
        if (attached.containsKey(view)) {
            Object o = attached.get(view);
            if (o != null) {
                NullChecks.checkExpressionNotNull(o, StringDecoder.decode(124));
                j_2 settings = (j_2) o;
                view.setTextColor(settings.textColor);
                return;
            }
            NullChecks.throwNpe();
            throw null;
        }
    }

    /**
     * The view needs an entry in h_2.a; without one a NullPointerException is thrown before any
     * new animator starts. Running animators are cancelled first, so their cancel listeners settle
     * the previous text and color. The swap animator fades over 150 ms from the stored color to
     * that color at alpha 0. Its end listener then sets the text and starts the restore animator,
     * which fades back over another 150 ms, so a full change takes 300 ms.
     */
    public static final void animateTextChange(final TextView view, final SpannableString text) {
        cancelAnimations(view);
        WeakHashMap<TextView, j_2> attached = h_2.a;
        Object o = attached.get(view);
        if (o == null) {
            NullChecks.throwNpe();
            throw null;
        }
        j_2 settings = (j_2) o;
        Object o1 = attached.get(view);
        if (o1 == null) {
            NullChecks.throwNpe();
            throw null;
        }
        j_2 currentSettings = (j_2) o1;
        int[] restoreValues = {ColorMath.withAlpha(settings.textColor, 0), settings.textColor};
        String property = StringDecoder.decode(125);
        final ObjectAnimator restoreAnimator = ObjectAnimator.ofInt(view, property, restoreValues);
        restoreAnimator.setDuration(150L);
        // ArgbEvaluator interpolates each color channel separately. A plain int evaluation would
        // step through the packed int value and show unrelated colors during the fade.
        restoreAnimator.setEvaluator(new ArgbEvaluator());
        restoreAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
                NullChecks.checkParameterNotNull(animator, StringDecoder.decode(4915));
                // If the fade back is cancelled partway, the color is reset at once so the text is
                // not left partly transparent.
                ProgressButtonUtils.resetTextColor(view);
                ProgressButtonUtils.removeAnimator(view, animator);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                NullChecks.checkParameterNotNull(animator, StringDecoder.decode(4916));
                ProgressButtonUtils.removeAnimator(view, animator);
                ProgressButtonUtils.resetTextColor(view);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
                NullChecks.checkParameterNotNull(animator, StringDecoder.decode(4917));
                ProgressButtonUtils.addAnimator(view, animator);
            }
        });
        ObjectAnimator swapAnimator = ObjectAnimator.ofInt(view, property, new int[]{currentSettings.textColor, ColorMath.withAlpha(currentSettings.textColor, 0)});
        swapAnimator.setDuration(150L);
        swapAnimator.setEvaluator(new ArgbEvaluator());
        swapAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
                NullChecks.checkParameterNotNull(animator, StringDecoder.decode(4889));
                // A cancelled fade-out still installs the new text at full color, so
                // cancelAnimations never leaves the old text half faded.
                view.setText(text);
                ProgressButtonUtils.resetTextColor(view);
                ProgressButtonUtils.removeAnimator(view, animator);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                NullChecks.checkParameterNotNull(animator, StringDecoder.decode(4890));
                // The text is swapped only when it is fully transparent, and the restore animator
                // is started before this one is unregistered.
                view.setText(text);
                restoreAnimator.start();
                ProgressButtonUtils.removeAnimator(view, animator);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                NullChecks.checkParameterNotNull(animator, StringDecoder.decode(4891));
            }

            @Override
            public void onAnimationStart(Animator animator) {
                NullChecks.checkParameterNotNull(animator, StringDecoder.decode(4892));
                ProgressButtonUtils.addAnimator(view, animator);
            }
        });
        swapAnimator.start();
    }

    /**
     * Cancels each animator registered for the view and then drops the view's entry. The list is
     * copied first because a cancel can run a listener that calls removeAnimator on this same
     * list; iterating the original would then fail with ConcurrentModificationException.
     */
    public static final void cancelAnimations(TextView view) {
        WeakHashMap<TextView, List<Animator>> animations = h_2.b;
        if (animations.containsKey(view)) {
            Object o = animations.get(view);
            if (o != null) {
                List list = (List) o;
                Iterator iterator = new ArrayList<>(list).iterator();

                while (iterator.hasNext()) {
                    ((Animator) iterator.next()).cancel();
                }

                h_2.b.remove(view);
            } else {
                NullChecks.throwNpe();
                throw null;
            }
        }
    }

    // Karatsuba multiplication over four 59-bit limbs; the eight-limb product goes to result.
    public static void multiply(long[] x, long[] y, long[] result) {
        // result must be all zeros on entry, because every row product is xored into it;
        // multiplyReduce and multiplyAdd pass a fresh array. The four products x_i·y_i are xored
        // in at offsets 0 to 3, each spanning two limbs.
        long[] xLimbs = new long[4];
        long[] yLimbs = new long[4];
        split(x, xLimbs);
        split(y, yLimbs);
        multiplyRow(xLimbs[0], yLimbs[0], result, 0);
        multiplyRow(xLimbs[1], yLimbs[1], result, 1);
        multiplyRow(xLimbs[2], yLimbs[2], result, 2);
        multiplyRow(xLimbs[3], yLimbs[3], result, 3);

        // Runs from index 5 down to 1, so each word is combined with the lower word's value from
        // before this pass. An upward loop would chain the xors through the whole array.
        for (int index = 5; index > 0; --index) {
            result[index] ^= result[index - 1];
        }

        multiplyRow(xLimbs[0] ^ xLimbs[1], yLimbs[0] ^ yLimbs[1], result, 1);
        multiplyRow(xLimbs[2] ^ xLimbs[3], yLimbs[2] ^ yLimbs[3], result, 3);

        // The same top-down rule with a stride of two combines words 2 to 7 with the words two
        // places below them.
        for (int index = 7; index > 1; --index) {
            result[index] ^= result[index - 2];
        }

        long xLow = xLimbs[0] ^ xLimbs[2];
        long xHigh = xLimbs[1] ^ xLimbs[3];
        long yLow = yLimbs[0] ^ yLimbs[2];
        long yHigh = yLimbs[1] ^ yLimbs[3];
        multiplyRow(xLow ^ xHigh, yLow ^ yHigh, result, 3);
        // middle is a separate zeroed buffer because multiplyRow xors into its target. The two
        // half-products it collects are folded into words 2 to 5 just below.
        long[] middle = new long[3];
        multiplyRow(xLow, yLow, middle, 0);
        multiplyRow(xHigh, yHigh, middle, 1);
        long middle0 = middle[0];
        long middle1 = middle[1];
        long middle2 = middle[2];
        result[2] ^= middle0;
        result[3] = middle0 ^ middle1 ^ result[3];
        result[4] ^= middle2 ^ middle1;
        result[5] ^= middle2;
        long r0 = result[0];
        long r1 = result[1];
        long r2 = result[2];
        long r3 = result[3];
        long r4 = result[4];
        long r5 = result[5];
        long r6 = result[6];
        long r7 = result[7];
        // Repacks eight 59-bit limbs into 64-bit words. Limb i starts at bit 59i, so word k takes
        // limb k shifted right by 5k and the next limb shifted left by 59 − 5k. For k = 1 that
        // gives r1 >>> 5 ^ r2 << 54, and limb 7, which starts at bit 413, leaves r7 >>> 35 in word
        // 7.
        result[0] = r0 ^ r1 << 59;
        result[1] = r1 >>> 5 ^ r2 << 54;
        result[2] = r2 >>> 10 ^ r3 << 49;
        result[3] = r3 >>> 15 ^ r4 << 44;
        result[4] = r4 >>> 20 ^ r5 << 39;
        result[5] = r5 >>> 25 ^ r6 << 34;
        result[6] = r6 >>> 30 ^ r7 << 29;
        result[7] = r7 >>> 35;
    }

    /**
     * Builds the quirk list for one camera from its characteristics and the Build fields. Each
     * matching check appends one quirk, in the order written here. In the CameraCharacteristics
     * constants, hardware level 2 is LEGACY and lens facing 1 is the back camera.
     */
    public static QuirkCollection buildCompatibilityChecks(CharacteristicsWrapper characteristics) {
        ArrayList list = new ArrayList<>();
        Integer level = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (level != null && level.intValue() == 2) {
            list.add(new LegacyLevelQuirk(characteristics));
        }

        Integer level1 = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (level1 != null) {
            level1.intValue();
        }

        Set<String> devices = DeviceListQuirk.devices;
        String device = Build.DEVICE;
        Locale locale = Locale.US;
        // Names are case-folded with Locale.US, so the comparison does not depend on the user's
        // locale rules, such as the Turkish dotless i.
        if (devices.contains(device.toLowerCase(locale))) {
            list.add(new DeviceListQuirk());
        }

        Integer level2 = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (level2 != null && level2.intValue() == 2) {
            list.add(new LegacyLevelExtraQuirk(characteristics));
        }

        List<String> models = BackCameraModelQuirk.models;
        String brand = Build.BRAND;
        String upperBrand = brand.toUpperCase(locale);
        String expectedBrand = StringDecoder.decode(128);
        // Both back-camera checks need the brand to match the decoded name. The first wants an
        // exact model from BackCameraModelQuirk.models; the second wants any model that starts
        // with a decoded prefix.
        if (expectedBrand.equals(upperBrand) && BackCameraModelQuirk.models.contains(Build.MODEL.toUpperCase(locale))
                && characteristics.get(CameraCharacteristics.LENS_FACING).intValue() == 1) {
            list.add(new BackCameraModelQuirk());
        }

        if (expectedBrand.equals(brand.toUpperCase(locale)) && Build.MODEL.toUpperCase(locale).startsWith(StringDecoder.decode(129))
                && characteristics.get(CameraCharacteristics.LENS_FACING).intValue() == 1) {
            list.add(new BackCameraModelPrefixQuirk());
        }

        return new QuirkCollection(list);
    }

    /**
     * Returns the result of a(key) when it is non-null. Otherwise it builds a context from a new
     * ParentJob with no parent plus the immediate main dispatcher, passes it wrapped in d_2 to c
     * under the same key, and returns c's result once it is checked non-null.
     */
    public static final TaskScope getSharedViewModel(androidx.lifecycle.c0_2 viewModel) {
        String key = StringDecoder.decode(132);
        TaskScope scope = (TaskScope) viewModel.a(key);
        if (scope != null) {
            return scope;
        } else {
            ParentJob job = new ParentJob(null);
            DispatcherSet dispatchers = DispatcherSet.instance;
            TaskContext context = TaskContext.Element.Defaults.plus(job, MainDispatchers.main.immediate());
            Object o = viewModel.c(key, new androidx.lifecycle.d_2(context));
            NullChecks.checkNotNull(o, StringDecoder.decode(133));
            return (TaskScope) o;
        }
    }

    /**
     * Returns i1_2 only when four conditions hold: the first decoded name is available,
     * resolveAvailability reports status 0, the service version code is at least 11717000, and a
     * second decoded name is available. Even then, one of two must also hold: none of the three
     * AppConfig label checks matches, or the SDK level is 24 or higher. Every other path returns
     * DefaultSecureProvider.
     */
    public static SecureProvider createProvider(Context context) {
        boolean available = AccountUtils.isAvailable(StringDecoder.decode(134));
        int status;
        int versionCode;
        if (available) {
            int currentVersionCode = AvailabilityHelper.SERVICE_VERSION_CODE;
            status = AvailabilityHelper.INSTANCE.resolveAvailability(context, ServiceAvailability.SERVICE_VERSION);
            versionCode = AvailabilityHelper.SERVICE_VERSION_CODE;
        } else {
            status = -1;
            versionCode = 0;
        }

        if (status == 0 && versionCode >= 11717000 && AccountUtils.isAvailable(StringDecoder.decode(135))) {
            AppConfig config = AppConfig.instance;
            String label = AppConfig.fourthLabel;
            ReflectiveLookup settings = config.settings;
            boolean configured = label.equals(ReflectiveLookup.lookup(AppConfig.altLabel)) || config.hasDefaultValue()
                    || AppConfig.thirdLabel.equals(ReflectiveLookup.lookup(AppConfig.settingKey));
            if (!configured || Build.VERSION.SDK_INT >= 24) {
                return new com.ixlevan.i1_2(context);
            }
        }

        return new DefaultSecureProvider(context);
    }

    /**
     * Adds two eight-word polynomials; over GF(2), addition is xor with no carries. Each index is
     * read before it is written, so result may be x or y, which multiplyAdd relies on.
     */
    public static void add(long[] x, long[] y, long[] result) {
        result[0] = x[0] ^ y[0];
        result[1] = x[1] ^ y[1];
        result[2] = x[2] ^ y[2];
        result[3] = x[3] ^ y[3];
        result[4] = x[4] ^ y[4];
        result[5] = x[5] ^ y[5];
        result[6] = x[6] ^ y[6];
        result[7] = x[7] ^ y[7];
    }

    /**
     * Hands each input word to expandBits at output offsets 0, 2, 4 and 6. This fills the
     * eight-word buffer that squareReduce and squareTimes then pass to reduce.
     */
    public static void expand(long[] x, long[] result) {
        AccountUtils.expandBits(x[0], result, 0);
        AccountUtils.expandBits(x[1], result, 2);
        AccountUtils.expandBits(x[2], result, 4);
        AccountUtils.expandBits(x[3], result, 6);
    }

    /**
     * Checks only the first count entries. A count of 0 passes at once, and a count above the
     * array length throws ArrayIndexOutOfBoundsException. The message carries the index of the
     * first null, and the same array is returned for inline use.
     */
    public static Object[] requireNonNullElements(Object[] array, int count) {
        int index = 0;

        while (index < count) {
            if (array[index] != null) {
                ++index;
            } else {
                throw new NullPointerException(Messages.withIndex(20, StringDecoder.decode(122), index));
            }
        }

        return array;
    }

    // Splits four 64-bit words into 59-bit limbs.
    public static void split(long[] x, long[] limbs) {
        // Limbs 0 to 2 are masked to 59 bits, but limb 3 is not: it keeps x2's top 15 bits plus
        // x3's low 49 bits. x3 is therefore expected to be at most 41 bits wide, as in reduce's
        // output, which keeps limb 3 under 56 bits.
        long x0 = x[0];
        long x1 = x[1];
        long x2 = x[2];
        long x3 = x[3];
        limbs[0] = x0 & 0x7ffffffffffffffL;
        limbs[1] = (x0 >>> 59 ^ x1 << 5) & 0x7ffffffffffffffL;
        limbs[2] = (x1 >>> 54 ^ x2 << 10) & 0x7ffffffffffffffL;
        limbs[3] = x2 >>> 49 ^ x3 << 15;
    }

    // Reduces an eight-word product to four words (233 bits).
    public static void reduce(long[] x, long[] result) {
        // All eight words are read into locals before any write, so result may be the same array
        // as x.
        long x0 = x[0];
        long x1 = x[1];
        long x2 = x[2];
        long x3 = x[3];
        long x4 = x[4];
        long x5 = x[5];
        long x6 = x[6];
        long x7 = x[7];
        long t5 = x5 ^ x7 >>> 31;
        long t4 = x4 ^ (x7 >>> 41 ^ x7 << 33) ^ x6 >>> 31;
        long t3 = x3 ^ x7 << 23 ^ (x6 >>> 41 ^ x6 << 33) ^ t5 >>> 31;
        // Bits of word 3 at or above bit 233 are carried back in at bit 0 and at bit 74, which is
        // bit 10 of word 1. This follows x^233 ≡ x^74 + 1, the same rule used to fold words 4 to 7
        // down above.
        long carry = t3 >>> 41;
        result[0] = x0 ^ t4 << 23 ^ carry;
        result[1] = carry << 10 ^ (x1 ^ t5 << 23 ^ (t4 >>> 41 ^ t4 << 33));
        result[2] = x2 ^ x6 << 23 ^ (t5 >>> 41 ^ t5 << 33) ^ t4 >>> 31;
        // The top word keeps 41 bits, since 3 × 64 + 41 = 233.
        result[3] = 0x1ffffffffffL & t3;
    }

    /**
     * x, y and result may share an array. multiply reads its inputs before writing to a separate
     * buffer, and result is written only by reduce.
     */
    public static void multiplyReduce(long[] x, long[] y, long[] result) {
        long[] product = new long[8];
        multiply(x, y, product);
        reduce(product, result);
    }

    public static void squareReduce(long[] x, long[] result) {
        long[] square = new long[8];
        expand(x, square);
        reduce(square, result);
    }

    /**
     * Adds the unreduced eight-word product into an eight-word accumulator and leaves reduction to
     * the caller, so several products can be summed before one reduce.
     */
    public static void multiplyAdd(long[] x, long[] y, long[] accumulator) {
        long[] product = new long[8];
        multiply(x, y, product);
        add(accumulator, product, accumulator);
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /**
     * Accepts values from min to max inclusive and returns value for inline use. Values below and
     * above the range use different decoded formats, each given name, min and max and formatted
     * with Locale.US.
     */
    public static int checkInRange(int value, int min, int max, String name) {
        Locale locale;
        Object[] args;
        if (value < min) {
            locale = Locale.US;
            args = new Object[]{name, min, max};
            throw new IllegalArgumentException(String.format(locale, StringDecoder.decode(127), args));
        } else if (value <= max) {
            return value;
        } else {
            locale = Locale.US;
            args = new Object[]{name, min, max};
            throw new IllegalArgumentException(String.format(locale, StringDecoder.decode(126), args));
        }
    }

    public static int checkNonNegative(int value) {
        if (value >= 0) {
            return value;
        } else {
            throw new IllegalArgumentException();
        }
    }

    public static int checkNonNegative(int value, String message) {
        if (value >= 0) {
            return value;
        } else {
            throw new IllegalArgumentException(message);
        }
    }

    public static <T> T checkNotNull(T value, Object message) {
        if (value != null) {
            return value;
        } else {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void logFormatted(String tag, String format, Object arg) {
        prefixMessage(tag);
        String.format(format, arg);
    }

    /**
     * A null context yields a decoded fallback string instead of a resource. Otherwise 1 maps to
     * hardware unavailable, 7 and 9 to lockout, 10 to user cancelled, 11 to no fingerprints, 12 to
     * hardware absent, and any other code to the default message.
     */
    public static String getErrorString(Context context, int errorCode) {
        if (context == null) {
            return StringDecoder.decode(130);
        } else {
            int resId;
            if (errorCode != 1) {
                if (errorCode != 7) {
                    switch (errorCode) {
                        case 9:
                            resId = R.string.fingerprint_error_lockout;
                            break;
                        case 10:
                            resId = R.string.fingerprint_error_user_canceled;
                            break;
                        case 11:
                            resId = R.string.fingerprint_error_no_fingerprints;
                            break;
                        case 12:
                            resId = R.string.fingerprint_error_hw_not_present;
                            break;
                        default:
                            resId = R.string.default_error_msg;
                    }
                } else {
                    resId = R.string.fingerprint_error_lockout;
                }
            } else {
                resId = R.string.fingerprint_error_hw_not_available;
            }

            return context.getString(resId);
        }
    }

    public static String prefixMessage(String message) {
        return textutil.PathBuilder.join(StringDecoder.decode(131), message);
    }

    // Carry-less multiplication of a 59-bit limb by a word, using a 3-bit window table.
    public static void multiplyRow(long x, long y, long[] result, int offset) {
        // table[i] is the carry-less product of y and the 3-bit polynomial i, built with shifts
        // and xors; for example, table[3] = (y << 1) ^ y. A y of up to 59 bits keeps table[7] << 3
        // within 64 bits.
        long[] table = new long[8];
        table[1] = y;
        table[2] = table[1] << 1;
        table[3] = table[2] ^ y;
        table[4] = table[2] << 1;
        table[5] = table[4] ^ y;
        table[6] = table[3] << 1;
        table[7] = table[6] ^ y;
        // x is consumed six bits at a time, as two 3-bit table lookups. Bits 0 to 5 seed low, then
        // the loop runs at shifts 54, 48, … 6, nine steps in all, so bits 0 to 59 of x are used.
        int bits = (int) x;
        long first = table[bits & 7];
        long low = table[bits >>> 3 & 7] << 3 ^ first;
        long high = 0L;
        int shift = 54;
        do {
            int chunk = (int) (x >>> shift);
            long product = table[chunk & 7] ^ table[chunk >>> 3 & 7] << 3;
            low ^= product << shift;
            // product >>> -shift equals product >>> (64 − shift), because Java masks long shift
            // counts to six bits. high therefore receives exactly the bits that product << shift
            // pushed out of low.
            high ^= product >>> -shift;
            shift -= 6;
        } while (shift > 0);

        // The 128-bit product is split at bit 59. The low 59 bits are xored into result[offset]
        // and the rest into result[offset + 1], keeping the limb layout that multiply expects.
        result[offset] ^= 0x7ffffffffffffffL & low;
        result[offset + 1] ^= low >>> 59 ^ high << 5;
    }

    /**
     * Squares x repeatedly, times steps in all; with times 3 the loop reduces three squares,
     * giving x to the power 2^3 = 8. A times of 0 or less still squares once, because the check
     * comes after the first reduce. x is read in full before result is written, so the two may
     * share an array.
     */
    public static void squareTimes(long[] x, int times, long[] result) {
        long[] square = new long[8];
        expand(x, square);
        do {
            reduce(square, result);
            times += -1;
            if (times <= 0) {
                break;
            }
            expand(result, square);
        } while (true);

    }
}
