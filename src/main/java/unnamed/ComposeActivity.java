package unnamed;

import android.app.Activity;

/** An activity whose content is composable (ComposeHost.setContent), as the widget's configure screen. */
public class ComposeActivity extends Activity {
}
