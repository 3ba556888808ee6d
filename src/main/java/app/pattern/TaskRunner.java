package app.pattern;

import android.content.Context;

import org.alvivik.mobile.authenticator.data.service.KeyStoreService;
import org.alvivik.mobile.data.manager.DefaultManager;
import org.alvivik.mobile.exception.UnprocessableEnvironmentException;

/**
 * Runs the pattern tasks, handing each the pattern key store.
 */
public class TaskRunner extends DefaultManager {

    public TaskRunner(Context context) throws UnprocessableEnvironmentException {
        super();
        addDataSources(new KeyStoreService(context));
    }
}
