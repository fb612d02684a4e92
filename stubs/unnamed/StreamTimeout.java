/* Stand-in for the HTTP/2 stream's read timeout: a real okio AsyncTimeout. */
package unnamed;

import okio.AsyncTimeout;

public class StreamTimeout extends AsyncTimeout {
}
