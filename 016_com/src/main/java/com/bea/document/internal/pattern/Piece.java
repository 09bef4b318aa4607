/*
 * Pairs an atom with an optional quantifier. The sample value repeats the atom's sample a number
 * of times chosen from the quantifier's bounds.
 */
package com.bea.document.internal.pattern;

class Piece{
	public Atom atom;
	public Quantifier quantifier;

	public String toString() {
		String ret = "";
		if (atom != null)
			ret = ret  + atom.toString();
		if (quantifier != null)
			ret = ret + quantifier.toString();
		return ret;

	}

	public String getDefaultValue() {
		String ret = "";
		int min=1;
		int max=1;
		int count = 1;
		if(quantifier != null){
			min = quantifier.min;
			max = quantifier.max;
			// unbounded: assume a few repetitions beyond the minimum
			if(max<0)
				max = min+4;

			// Picks the midpoint of the bounds. For {1,5}, 1+(5-1)/2 gives 3 copies. For {2,} the
			// max becomes 6, so 2+2 gives 4. Whenever count is above zero the atom must be
			// non-null.
			count = min + (max-min)/2;
		}

		for(int i=0;i<count;i++)
			ret = ret  + atom.getDefaultValue();
		return ret;

	}
}
