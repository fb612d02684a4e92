/*
 * A backup file the app can't take (BackupCodec.parseBackup): newerFormat is true when it was
 * written in a later format than this version reads, false when it is not a valid backup.
 */
package unnamed;

import com.raldevex.lijnctrl.R;

public final class InvalidBackupException extends Exception {
    public final boolean newerFormat;

    public InvalidBackupException(boolean newerFormat) {
        this.newerFormat = newerFormat;
    }

    /** The text the settings screen shows for it, read from the app's strings when asked for. */
    @Override
    public String getMessage() {
        return StringsHolder.getString(newerFormat ? R.string.the_backup_was_made_by : R.string.not_a_valid_backup_file);
    }
}
