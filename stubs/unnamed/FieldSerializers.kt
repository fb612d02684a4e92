/* kotlinx.serialization's list and map serializers under the names the saved data's fields use (see CollectionSerializer, KeyValueSerializer). */
package unnamed

typealias ListFieldSerializer = CollectionSerializer

typealias MapFieldSerializer = KeyValueSerializer
