package com.bea.wlxt.mfl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public class RandomGenerator implements GenerateHelper {


	/**
	 * One shared, unseeded generator, so generated data differs from run to run.
	 */
	public static Random random = new Random();


	public RandomGenerator() {
	}

	/**
	 * Decide if a node has to be generated or not
	 */
	public boolean populateOptional(MFLChildNode node) {
		// skip 1 out of 4 times
		int x = getRandomInt(0, 3);
		// x lies in 0..3, so an optional node is skipped one time in four.
		if (x == 0)
			return false;
		else
			return true;
	}

	/**
	 * Determine how many repititions will be generated for a given Repeating node
	 */
	public int howMany(RepeatingNode node) {
		// select 1 to 10
		return getRandomInt(1, 10);
	}

	/**
	 * Given a message with multiple nodes that are substitutes, decide which node this will be for the message.
	 * @param msg
	 */
	public AbstractMFLNode whichAlternative(AbstractMFLMessage msg) {
		Iterator i =msg.getChildIterator();
		ArrayList n = new ArrayList();
		while(i.hasNext()) {
			Object o = i.next();
			if(o instanceof AbstractMFLNode)
				n.add(o);
		}

		// Returns null when the message has no AbstractMFLNode children.
		if(n.size() == 0)
			return null;
		else {
			int x = getRandomInt(0, n.size()-1);
			return (AbstractMFLNode)n.get(x);
		}
	}

	public static int getRandomInt(int start, int end) {
		int i = random.nextInt();
		if(i<0)i=-i;
		// Both bounds are inclusive. For 1..10 the modulus is 10, giving 0..9, and adding 1 gives
		// 1..10. end must be at least start.
		i = (i %(end - start +1)) + start;

		return i;

	}
}
