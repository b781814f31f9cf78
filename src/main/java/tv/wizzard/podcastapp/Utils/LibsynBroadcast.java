/*
 * Sends Android broadcast intents through a stored Context, using the ACTION_ constants as intent
 * actions and optionally attaching a Bundle of extras. The one-argument overload forwards to the
 * two-argument one, so every send is limited to receivers holding PERM_PRIVATE.
 */
package tv.wizzard.podcastapp.Utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Create and dispatch events
 *
 */
public class LibsynBroadcast {

  /**
   * Set once by the constructor and used for every send, so it must not be null.
   */
  private Context mContext;

  public LibsynBroadcast(Context context) {
    mContext = context;
  }

  // dispatch a new broadcast without extras
  public void sendBroadcast(String action) {
    // With null extras, the putExtras step below is skipped and the intent carries only its
    // action.
    sendBroadcast(action, null);
  }

  /**
   * Receivers must match these exact action strings to get the event.
   */
  public static final String ACTION_SKIP_CHANGED = "tv.wizzard.podcastapp.SKIP_CHANGED";
  public static final String ACTION_SYSTEM_MESSAGE = "tv.wizzard.podcastapp.SYSTEM_MESSAGE";
  public static final String ACTION_NOW_PLAYING = "tv.wizzard.podcastapp.NOW_PLAYING";
  public static final String ACTION_PLAYTHROUGH = "tv.wizzard.podcastapp.PLAYTHROUGH";
  public static final String ACTION_RELOAD_CATALOG_SHOWS = "tv.wizzard.podcastapp"
      + ".RELOAD_CATALOG_SHOWS";
  public static final String ACTION_DB_UPDATE_COMPLETE = "tv.wizzard.podcastapp"
          + ".DB_UPDATE_COMPLETE";
  public static final String ACTION_DB_NEW_ADDED = "tv.wizzard.podcastapp"
          + ".DB_NEW_ADDED";
  public static final String ACTION_DB_SHOW_UPDATED = "tv.wizzard.podcastapp"
          + ".DB_SHOW_UPDATED";
  public static final String ACTION_DB_CATEGORIES_COMPLETE = "tv.wizzard.podcastapp"
          + ".DB_CATEGORIES_COMPLETE";
  public static final String ACTION_DB_ITEM_UPDATED = "tv.wizzard.podcastapp"
          + ".DB_ITEM_UPDATED";
  public static final String ACTION_DB_PREMIUM_UPDATED = "tv.wizzard.podcastapp"
      + ".DB_PREMIUM_UPDATED";
  public static final String ACTION_DB_PLAYLIST_UPDATED = "tv.wizzard.podcastapp"
      + ".DB_PLAYLIST_UPDATED";
  public static final String ACTION_DB_DEVICE_OFFLINE = "tv.wizzard.podcastapp"
      + ".DEVICE_OFFLINE";
  public static final String ACTION_DB_DEVICE_ONLINE = "tv.wizzard.podcastapp"
      + ".DEVICE_ONLINE";

  /**
   * The permission a receiver must hold to get any broadcast sent here.
   */
  public static final String PERM_PRIVATE = "com.ieltspodcast.android.ielts.PRIVATE";

  // dispatch a new broadcast with extras
  public void sendBroadcast(String action, Bundle extras) {

    Intent intent = new Intent(action);

    // Add extras
    if (extras != null) {
      intent.putExtras(extras);
    }

    // Passing a receiver permission means only receivers granted PERM_PRIVATE are delivered this
    // intent.
    mContext.sendBroadcast(intent, PERM_PRIVATE);
  }

}
