/*
 * Checks that LibsynBroadcast delivers an action, with or without a Bundle of extras, to a
 * receiver registered in the same app under Robolectric. Each test sends through one shared
 * helper.
 */
package tv.wizzard.podcastapp.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibsynBroadcastTest {

  private final Context mContext = RuntimeEnvironment.getApplication();
  /**
   * This is set only by the helper's receiver callback, so it stays null until a broadcast is
   * dispatched.
   */
  private Intent mReceived;

  // Sends through LibsynBroadcast; returns what a receiver of the app got.
  private Intent received(String action, Bundle extras) {
    mContext.registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        mReceived = intent;
      }
    }, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
    // A null Bundle selects the one-argument overload, so both send paths get exercised.
    if (extras == null) {
      new LibsynBroadcast(mContext).sendBroadcast(action);
    } else {
      new LibsynBroadcast(mContext).sendBroadcast(action, extras);
    }
    // Robolectric queues the broadcast on the main looper. Without idling it, onReceive never runs
    // and mReceived stays null.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(action, mReceived.getAction());
    return mReceived;
  }

  @Test
  public void eventWithoutExtras() {
    assertNull(received(LibsynBroadcast.ACTION_NOW_PLAYING, null).getExtras());
  }

  @Test
  public void eventWithExtras() {
    Bundle extras = new Bundle();
    extras.putLong("itemId", 42L);
    extras.putString("title", "Episode 1");
    Intent intent = received(LibsynBroadcast.ACTION_DB_ITEM_UPDATED, extras);
    // The default 0 makes a missing extra fail rather than pass.
    assertEquals(42L, intent.getLongExtra("itemId", 0));
    assertEquals("Episode 1", intent.getStringExtra("title"));
  }
}
