/*
 * A CancellationException that also carries an integer result code and a payload, both fixed at
 * construction, so a catcher can read them back.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ResultCancellationException extends CancellationException {
   public final int resultCode;
   public final ResultPayload payload;

   public ResultCancellationException(int resultCode, ResultPayload payload) {
      super();
      this.resultCode = resultCode;
      this.payload = payload;
   }
}
