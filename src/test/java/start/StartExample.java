/*
 * Finds the launcher activity by querying the package manager with a MAIN and LAUNCHER intent
 * limited to the app's package. It builds and starts that activity, runs pending main-looper work,
 * then walks the window's view tree printing visible text and reports any activity started next.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

/**
 * The program's start, as Android's host does it: Robolectric creates the Application named in the
 * manifest, then this starts the activity that the manifest's launcher intent filter names and
 * prints what its first screen shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        // Takes the first match; with none, name stays null and Class.forName below throws, ending
        // the run.
        String name = found.isEmpty() ? null : found.get(0).activityInfo.name;
        System.out.println("Launcher activity: " + name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        // setClassName aims the launcher intent at that activity, so the activity receives the
        // intent the launcher would send it.
        Activity activity = Robolectric.buildActivity(type, launcher.setClassName(app, name)).setup().get();
        // Runs posted work so the printed screen includes what the activity sets up after its
        // first pass.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("Screen of " + activity.getClass().getSimpleName() + ":");
        print(activity.getWindow().getDecorView(), "  ");
        // A launcher screen that moves straight on to another activity shows up here as the next
        // started intent; null means it stayed.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            System.out.println("Next activity started: " + next.getComponent());
        }
    }

    private static void print(View view, String indent) {
        // An invisible view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only text views holding text are printed; empty labels give no line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children get the same indent, so the output is a flat list in tree order rather
                // than a nested outline.
                print(group.getChildAt(i), indent);
            }
        }
    }
}
