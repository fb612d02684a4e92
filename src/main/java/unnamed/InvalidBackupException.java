/*
 * A backup file the app can't take (BackupCodec.parseBackup): newerFormat is true when it was
 * written in a later format than this version reads, false when it is not a valid backup.
 */
package unnamed;

public final class InvalidBackupException extends Exception {
    public final boolean newerFormat;

    public InvalidBackupException(boolean newerFormat) {
        super(newerFormat ? "The backup was made by a newer version of the app" : "Not a valid backup file");
        this.newerFormat = newerFormat;
    }
}
