package unnamed;

/** Column measure policies under the name some screens call them (see ColumnLayout). */
public abstract class Columns extends ColumnLayout {
}
