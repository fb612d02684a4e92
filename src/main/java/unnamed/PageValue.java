/* The next page of a search to load: the query and the index of its first hit. */
package unnamed;

public final class PageValue {
    public final String query;
    public final int startIndex;

    public PageValue(String query, int startIndex) {
        this.query = query;
        this.startIndex = startIndex;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PageValue && ((PageValue) other).startIndex == startIndex
                && ComposeHelpers.areEqual(((PageValue) other).query, query);
    }

    @Override
    public int hashCode() {
        return (query == null ? 0 : query.hashCode()) * 31 + startIndex;
    }

    @Override
    public String toString() {
        return "PageValue(query=" + query + ", startIndex=" + startIndex + ")";
    }
}
