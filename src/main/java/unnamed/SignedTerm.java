package unnamed;

/**
 * A term paired with a sign. A sign of 1 renders the term as is; any other sign
 * renders it with a leading "-".
 **/
public final
class SignedTerm {

  public final int SIGN;

  public final Term TERM;

  public
  SignedTerm(final int sign, final Term term) {
    this.SIGN = sign; this.TERM = term;
  }

  @Override
  public final boolean equals(final Object xyz) {

    if (xyz instanceof SignedTerm) {
      final SignedTerm that = (SignedTerm) xyz;

      // Signs compare as raw ints, so SIGN 2 and SIGN -1 are unequal even though toString renders
      // both with a leading "-".
      if (this.SIGN == that.SIGN) {

        if (this.TERM.equals(that.TERM))
        { return true ; }
        else
        { return false; }
      }
      else
      { return false; }
    }
    else
    { return false; }
  }

  @Override
  public final int hashCode() {
    return (HashMixer.mix(SIGN) + 0x383) * 0x1F + TERM.hashCode();
  }

  @Override
  public final String toString() {
    return (SIGN == 1? "": "-").concat(TERM.render());
  }
}
