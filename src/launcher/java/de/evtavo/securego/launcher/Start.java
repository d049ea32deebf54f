/*
 * Runs the app's MainActivity under Robolectric, driven by a script of line commands, and prints
 * the shown view tree after each command. main runs the one JUnit test, run. run builds the
 * activity and then loops: each line goes to command, the main looper is idled so that posted work
 * completes, and print dumps the activity, any showing dialog, an open biometric prompt and a new
 * toast. The controller field holds the current activity between commands and is replaced on
 * restart; lastToast makes each toast print once.
 */
package de.evtavo.securego.launcher;

import android.app.Activity;
import android.app.Dialog;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.ixlevan.encap.android.client.api.InProcessController;

import de.evtavo.securego.Host;
import de.evtavo.securego.MainActivity;
import de.evtavo.securego.repos.SetupStateRepository;
import de.evtavo.securego.services.push.FirebaseMessagingService;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: runs the app's MainActivity under Robolectric (its host here) and reads commands from the file
 * named by -Dscript, or else from stdin, one a line; after each it prints what is on screen.
 * Commands: show | tap ID | tap "text" | type ID text | enter ID | back | wait SECONDS | pause | resume | restart |
 * push key=value ... (a push message handed to the app's FirebaseMessagingService) | registered (a finished setup, both
 * data centres' SDK controllers activated; restart to start from it) | state NAME (stores a
 * SetupStateRepository.SetupState, as the set-up keeps it; restart resumes from it) | precontext TEXT (the SDK
 * stand-in, activated, holds a pending transaction's text) | code CODE (the transaction code of both data centres) |
 * postcontext JSON (what it answers once the transaction is confirmed) |
 * go DESTINATION [USECASE] (opens a screen of the graph by id, past a step that stops; the transaction-code screen
 * with a UseCase such as PostTanUseCase) | biometric on|off (the phone's biometrics) | prompt ok|error (answers the open
 * biometric prompt) | quit
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Owns the current MainActivity's lifecycle; restart swaps in a new one, and every lookup goes
     * through controller.get().
     */
    private ActivityController<MainActivity> controller;
    /**
     * Text of the last toast printed, so the same toast is not printed after every later command.
     */
    private String lastToast;

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(f -> System.out.println("FAILED: " + f.getTrace()));
        // The exit code is 0 only if the test passed, and each failure's trace is printed first.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Host.start();
        // setup takes the activity through create, start and resume to visible.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Posted tasks run before the first dump, so it shows the settled screen.
        idle();
        String script = System.getProperty("script", "");
        // An empty or unset script property means commands come from stdin.
        BufferedReader in = new BufferedReader(script.isEmpty() ? new InputStreamReader(System.in) : new FileReader(script));
        print("start");
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            // Blank lines and lines starting with # are skipped; quit ends the run at once.
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (line.equals("quit")) break;
            // A failing command prints its exception and top frame, and the script continues; the
            // screen is printed either way.
            try {
                command(line);
                idle();
            } catch (Exception e) {
                System.out.println("! " + e);
                if (e.getStackTrace().length > 0) System.out.println("  at " + e.getStackTrace()[0]);
            }
            print(line);
        }
    }

    private void command(String line) {
        // At most three parts, so the text of type keeps its spaces, e.g. type pin 12 34 sets "12
        // 34".
        String[] w = line.split(" ", 3);
        switch (w[0]) {
            case "show": break;
            // The rest of the line is used, so a quoted text with spaces survives; the click goes
            // to the nearest clickable view at or above the match.
            case "tap": clickable(find(line.substring(4).trim())).performClick(); break;
            case "type": ((EditText) find(w[1])).setText(w.length > 2 ? w[2] : ""); break;
            case "enter": ((EditText) find(w[1])).onEditorAction(EditorInfo.IME_ACTION_DONE); break;
            case "back": controller.get().onBackPressed(); break;
            // Advances the looper's clock by the given seconds and runs the delayed tasks that
            // fall due.
            case "wait": shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(w[1]))); break;
            case "pause": controller.pause().stop(); break;
            case "resume": controller.restart().start().resume(); break;
            case "restart":
                // The old activity is destroyed before a new one is built, so the new one starts
                // from stored state alone.
                controller.pause().stop().destroy();
                controller = Robolectric.buildActivity(MainActivity.class);
                try {
                    controller.setup();
                } finally {
                    // visible runs even if setup throws, so print can still show that screen.
                    controller.visible(); // a screen that throws on resume stays shown, as on a phone
                }
                break;
            // valueOf throws for an unknown name, which run reports.
            case "state": new SetupStateRepository(controller.get()).setSetupState(SetupStateRepository.SetupState.valueOf(w[1])); break;
            case "push": {
                RemoteMessage.Builder message = new RemoteMessage.Builder("app");
                // Each word is split at its first =, so e.g. id=a=b gives key id and value a=b;
                // words without = are ignored.
                for (String pair : line.substring(5).trim().split(" ")) {
                    if (pair.contains("=")) message.addData(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
                }
                Robolectric.setupService(FirebaseMessagingService.class).onMessageReceived(message.build());
                break;
            }
            case "go": go(w); break;
            case "registered": de.evtavo.securego.Registered.store(); de.evtavo.securego.Registered.activated(); break;
            // substring(10) skips the word precontext; the rest of the line, trimmed, is the text.
            case "precontext": de.evtavo.securego.Registered.preContext("", line.substring(10).trim()); break;
            case "postcontext": de.evtavo.securego.Registered.preContext("", "").postContext = line.substring(11).trim(); break;
            case "code": for (InProcessController sdk : de.evtavo.securego.Registered.activated()) sdk.code = w[1]; break;
            case "biometric":
                ShadowBiometricManager biometrics = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
                // Only on enables biometrics; any other word disables them.
                biometrics.setCanAuthenticate(w[1].equals("on"));
                break;
            case "prompt":
                // Any answer other than ok ends the prompt with a user-cancelled error.
                if (w[1].equals("ok")) ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
                else ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "cancelled");
                break;
            default: throw new IllegalArgumentException("unknown command");
        }
    }

    private void go(String[] w) {
        android.os.Bundle arguments = new android.os.Bundle();
        if (w.length > 2) {
            try {
                // The use case is looked up as a nested class of UseCase by its simple name, and
                // its static INSTANCE is passed in the arguments.
                Class<?> useCase = Class.forName(de.evtavo.securego.screens.transactioncode.UseCase.class.getName() + "$" + w[2]);
                arguments.putParcelable(app.crash.NativeUtil.getString(10789), (android.os.Parcelable) useCase.getField("INSTANCE").get(null));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        }
        // The destination is resolved by id name in the app package; an unknown name resolves to
        // 0.
        androidx.navigation.Navigation.findNavController(controller.get(), de.evtavo.securego.wl.R.id.nav_host_fragment)
                .navigate(controller.get().getResources().getIdentifier(w[1], "id", controller.get().getPackageName()), arguments);
    }

    private void idle() {
        // Runs every task due now; delayed tasks wait for a wait command.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog is searched instead of the activity, since it covers the screen.
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return controller.get().getWindow().getDecorView();
    }

    /** A view by id name, or the first shown TextView whose text is the quoted text. */
    private View find(String what) {
        // All quote marks are removed, so tap "OK" looks for the text OK.
        View found = what.startsWith("\"") ? byText(root(), what.replace("\"", "")) : byId(root(), what);
        if (found == null) throw new IllegalArgumentException("not on screen: " + what);
        return found;
    }

    private View byId(View v, String name) {
        // The search is depth first and returns the first match in child order, looking only at
        // shown views.
        if (v.isShown() && v.getId() != View.NO_ID && name.equals(idName(v))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = byId(((ViewGroup) v).getChildAt(i), name);
                if (f != null) return f;
            }
        }
        return null;
    }

    private View byText(View v, String text) {
        if (v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = byText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static View clickable(View v) {
        // Walks up the parents until a clickable view is found; if there is none, the view itself
        // is returned.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.isClickable()) return p;
        }
        return v;
    }

    private static String idName(View v) {
        try {
            // Ids with no resource entry, such as generated ones, make this throw, and they are
            // treated as unnamed.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void print(String step) {
        Activity activity = controller.get();
        System.out.println("=== " + step + " (" + activity.getClass().getSimpleName() + ")");
        tree(activity.getWindow().getDecorView(), "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("[dialog]");
            tree(dialog.getWindow().getDecorView(), "");
        }
        if (ShadowBiometricPrompt.getCurrentPrompt() != null) System.out.println("[biometric prompt] " + ShadowBiometricPrompt.getCurrentPrompt().getTitle());
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) System.out.println("[toast] " + toast);
        lastToast = toast;
        System.out.flush();
    }

    private void tree(View v, String indent) {
        // A hidden view is skipped along with its whole subtree.
        if (!v.isShown()) return;
        String id = v.getId() == View.NO_ID ? null : idName(v);
        StringBuilder s = new StringBuilder();
        if (id != null) s.append('#').append(id).append(' ');
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            if (text != null && text.length() > 0) s.append('"').append(text).append("\" ");
            CharSequence hint = ((TextView) v).getHint();
            if (v instanceof EditText && hint != null) s.append("hint=\"").append(hint).append("\" ");
            if (((TextView) v).getError() != null) s.append("error=\"").append(((TextView) v).getError()).append("\" ");
        }
        if (v instanceof CompoundButton) s.append(((CompoundButton) v).isChecked() ? "[x] " : "[ ] ");
        if (!v.isEnabled()) s.append("(disabled) ");
        String next = indent;
        // A view with nothing to show is not printed and does not indent its children, so plain
        // layouts collapse.
        if (s.length() > 0) {
            System.out.println(indent + v.getClass().getSimpleName() + " " + s.toString().trim());
            next = indent + "  ";
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) tree(((ViewGroup) v).getChildAt(i), next);
        }
    }
}
