package app.rallezo;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.garrevel.ocrreader.MainActivity;

/**
 * Opens this app's details page in the system settings, where denied permissions can be granted.
 */
public class SettingsClickListener implements DialogInterface.OnClickListener {
  public final MainActivity activity;

  public SettingsClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Dismissed first, so the dialog is gone when the user returns from settings.
    dialog.dismiss();
    // The URI has the form "package:<name>", which the details screen needs; the fragment is null.
    activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", activity.getPackageName(), null)));
  }
}
