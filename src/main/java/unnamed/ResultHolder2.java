/*
 * Pairs a Result with a loaded flag; they start as null and false.
 */
package unnamed;

import kotlin.Result;

public final class ResultHolder2 {
    public boolean loaded;
    public Result result;
}
