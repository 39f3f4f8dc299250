/*
 * Handles the Play Store install-referrer broadcast. After checking the action and the extras, it
 * records once the time of first receipt and the referrer string in the default shared
 * preferences. It then announces "ACTION_UPDATE_DATA" inside the app by working directly on
 * LocalBroadcastManager's fields instead of calling a send method. Under manager.lock it matches
 * the intent against the receiver records registered for that action, queues one BroadcastRecord
 * for the matches and posts handler message 1 when none is already pending.
 */
package photo.pe.shayari.likhne.wala.app.free;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BaseBundle;
import android.preference.PreferenceManager;
import android.util.Log;

import broadcast.BroadcastRecord;
import broadcast.LocalBroadcastManager;
import broadcast.ReceiverRecord;

import java.util.ArrayList;
import java.util.Date;
import java.util.Set;

public class PackageStatusReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Each early return logs the problem and skips both the preference writes and the local
        // broadcast.
        if (intent == null) {
            Log.e("ReferrerReceiver", "Intent is null");
            return;
        }
        if (!"com.android.vending.INSTALL_REFERRER".equals(intent.getAction())) {
            Log.e("ReferrerReceiver", "Wrong action! Expected: com.android.vending.INSTALL_REFERRER but was: " + intent.getAction());
            return;
        }
        BaseBundle extras = intent.getExtras();
        if (intent.getExtras() == null) {
            Log.e("ReferrerReceiver", "No data in intent");
            return;
        }
        // Gives the same millisecond wall-clock time as System.currentTimeMillis().
        long currentTimeMillis = new Date().getTime();
        SharedPreferences datePreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        // Only the first broadcast sets REFERRER_DATE; later broadcasts keep the original time.
        if (!datePreferences.contains("REFERRER_DATE")) {
            datePreferences.edit().putLong("REFERRER_DATE", currentTimeMillis).apply();
        }
        // A missing "referrer" extra yields null, and putString with null acts as remove, so
        // REFERRER_DATA stays absent and a later broadcast that carries a referrer can still fill
        // it. The cast throws ClassCastException if the extra is not a String.
        String referrer = (String) extras.get("referrer");
        // This is the same default preferences file as datePreferences, fetched a second time.
        SharedPreferences dataPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        if (!dataPreferences.contains("REFERRER_DATA")) {
            dataPreferences.edit().putString("REFERRER_DATA", referrer).apply();
        }
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
        Intent updateIntent = new Intent("ACTION_UPDATE_DATA");
        // Local broadcast of the update intent to all matching registered receivers
        synchronized (manager.lock) {
            // These values are computed once and passed unchanged to every filter.match call
            // below.
            String action = updateIntent.getAction();
            String resolveType = updateIntent.resolveTypeIfNeeded(manager.appContext.getContentResolver());
            // updateIntent was built with only an action, so data and scheme are null here.
            Uri data = updateIntent.getData();
            String scheme = updateIntent.getScheme();
            Set<String> categories = updateIntent.getCategories();
            // FLAG_DEBUG_LOG_RESOLUTION on the intent turns on verbose logging of each step.
            boolean debug = (updateIntent.getFlags() & Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0;
            if (debug) {
                Log.v("LocalBroadcastManager", "Resolving type " + resolveType + " scheme " + scheme + " of intent " + updateIntent);
            }
            // Only receivers registered under exactly this action string are considered. If there
            // are none, nothing is queued and no handler message is sent.
            ArrayList<ReceiverRecord> receivers = manager.actions.get(updateIntent.getAction());
            if (receivers != null) {
                if (debug) {
                    Log.v("LocalBroadcastManager", "Action list: " + receivers);
                }
                // The list stays null until the first match, so the no-match case allocates
                // nothing and skips queueing below.
                ArrayList<ReceiverRecord> matched = null;
                for (int i = 0; i < receivers.size(); i++) {
                    ReceiverRecord record = receivers.get(i);
                    if (debug) {
                        Log.v("LocalBroadcastManager", "Matching against filter " + record.filter);
                    }
                    // Records flagged broadcasting were already matched in this pass and are skipped,
                    // so each record is added at most once per broadcast.
                    if (record.broadcasting) {
                        if (debug) {
                            Log.v("LocalBroadcastManager", "  Filter's target already added");
                        }
                    } else {
                        // IntentFilter.match returns a negative NO_MATCH_* code on failure and a
                        // non-negative category-plus-match-type value on success. The last
                        // argument is only a log tag.
                        int match = record.filter.match(action, resolveType, scheme, data, categories, "LocalBroadcastManager");
                        if (match < 0) {
                            if (debug) {
                                Log.v("LocalBroadcastManager", "  Filter did not match: " + (match != IntentFilter.NO_MATCH_CATEGORY ? match != IntentFilter.NO_MATCH_ACTION ? match != IntentFilter.NO_MATCH_DATA ? match != IntentFilter.NO_MATCH_TYPE ? "unknown reason" : "type" : "data" : "action" : "category"));
                            }
                        } else {
                            if (debug) {
                                Log.v("LocalBroadcastManager", "  Filter matched!  match=0x" + Integer.toHexString(match));
                            }
                            if (matched == null) {
                                matched = new ArrayList<>();
                            }
                            matched.add(record);
                            record.broadcasting = true;
                        }
                    }
                }
                // The broadcasting flags are cleared before queueing so the next broadcast can match
                // the same records again.
                if (matched != null) {
                    for (int i2 = 0; i2 < matched.size(); i2++) {
                        matched.get(i2).broadcasting = false;
                    }
                    // pendingBroadcasts is changed only while manager.lock is held, in the same
                    // critical section that set and cleared the broadcasting flags.
                    manager.pendingBroadcasts.add(new BroadcastRecord(updateIntent, 9, matched));
                    // Only one message 1 is kept pending, and further broadcasts only add their
                    // entry to pendingBroadcasts.
                    if (!manager.handler.hasMessages(1)) {
                        manager.handler.sendEmptyMessage(1);
                    }
                }
            }
        }
    }
}
