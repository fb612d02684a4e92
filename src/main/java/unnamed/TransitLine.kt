/*
 * A line key (LineKey) under the name departures, alerts and plan legs give it: its number and a
 * second part (LineKey's number and direction), compared as a LineKey.
 */
package unnamed

class TransitLine(number: String, direction: String) : LineKey(number, direction)
