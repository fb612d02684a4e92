/* Stand-in for Compose's TextIndent as the restorers cast it (IndentPair is the form they build). */
package unnamed;

public class TextIndentation {
}
