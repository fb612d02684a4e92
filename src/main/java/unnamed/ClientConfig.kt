/*
 * The optional settings a DeLijnClient is built with. DeLijnClient keeps the value but reads no
 * member of it, so it has none.
 */
package unnamed

class ClientConfig
