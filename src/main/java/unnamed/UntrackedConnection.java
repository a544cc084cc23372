package unnamed;

import android.content.ServiceConnection;

/** A service connection that bind and unbind pass straight to the Context without tracking it. */
public interface UntrackedConnection extends ServiceConnection {
}
