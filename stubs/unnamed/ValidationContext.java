/* Stand-in for Material's DatePickerFormatter as the files hold it (no members are called). */
package unnamed;

public class ValidationContext {
}
