package com.cyrarex.hr.tool.activity.as;

/**
 * Names the kinds of object an activity refers to, each with a numeric id and the string written
 * as objectType.
 */
public enum EObjectType {
	LEAVE(1, "leave"),
	LATESOON(2, "latesoon"),
	DAILYNOTE(3, "dailynote");
	
	private final int id;
	private final String name;

	private EObjectType(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public static EObjectType findById(int id) {
		switch (id) {
		case 1:
			return LEAVE;
		case 2:
			return LATESOON;
		case 3:
			return DAILYNOTE;
		}
		return null;
	}

	/**
	 * All three constants are covered; any other name returns null, while a null name throws
	 * NullPointerException.
	 */
	public static EObjectType findByName(String name) {
		switch (name) {
		case "leave":
			return LEAVE;
		case "latesoon":
			return LATESOON;
		case "dailynote":
			return DAILYNOTE;
		}
		return null;
	}
}
