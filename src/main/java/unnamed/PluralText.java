package unnamed;

import com.caldevik.app.R;

import java.util.List;

/**
 * A text part naming one fixed plurals resource, with a count and an argument list. Equality and
 * hashing use count and args, and the resource id only adds a constant.
 */
public final class PluralText implements TextPart {

  public final int count;
  public final List args;

  public PluralText(final List args, final int count) {
    this.count = count;
    this.args = args;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof PluralText)) {
      return false;
    }

    final PluralText that = (PluralText) other;
    if (this.count != that.count) {
      return false;
    }
    if (!this.args.equals(that.args)) {
      return false;
    }

    return true;
  }
  @Override
  public final int hashCode() {
    int result;
    // The plurals id is a constant rather than a field, so it shifts every hash alike. args must
    // be non-null both here and in equals.
    result = Integer.hashCode(R.plurals.rooms_copy_driven_multi) * 31;
    result = HashCombine.combine(this.count, result, 31);
    return this.args.hashCode() + result;
  }
  @Override
  public final String toString() {
    return HashCombine.start(R.plurals.rooms_copy_driven_multi, this.count, "Plural(id=", ", count=", ", args=")
        .append(this.args)
        .append(")")
        .toString();
  }
}
