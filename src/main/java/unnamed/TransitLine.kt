/* A line key (LineKey) under the name departures, trips and plan legs give it. */
package unnamed

class TransitLine(entity: String, line: String) : LineKey(entity, line)
