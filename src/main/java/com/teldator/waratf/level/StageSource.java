/*
 * Supplies a stage's spawn groups as a list of lists.
 */
package com.teldator.waratf.level;

import java.util.List;

public interface StageSource {
	
	List<List> buildGroups(); 
}
