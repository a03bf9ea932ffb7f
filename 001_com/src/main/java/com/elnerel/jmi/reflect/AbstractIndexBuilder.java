package com.elnerel.jmi.reflect;

import java.util.HashMap;

/**
 * Abstract base for index builders (repository walking required).
 */
public abstract class AbstractIndexBuilder
	extends AbstractRepositoryWalker 
{
	/**
	 * Registering a key again replaces its value.
	 */
	private HashMap index;
	
	public AbstractIndexBuilder(AbstractRepository aRepository) {
		super(aRepository);
		index = new HashMap();
	}
	
	/**
	 * Adds a key-value pair to the index.
	 */
	protected void register(Object aKey, Object aValue) {
		index.put(aKey, aValue);
	}
	
	/**
	 * Looks for an entry with given key.
	 * If no entry is found, runs the walker and looks again.
	 */
	public Object get(Object aKey) {
		// Every miss runs the whole walk again, including for keys that never get registered. A
		// registered null value also counts as a miss.
		Object result = index.get(aKey);
		if(result == null) {
			run();
			result = index.get(aKey);
		}
		return result;
	}
}
