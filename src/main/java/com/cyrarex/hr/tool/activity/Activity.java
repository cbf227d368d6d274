/*
 * Builds a JSON activity record by writing named properties into one Gson object. Every method
 * returns the same instance so calls can chain, nested activities are attached by their inner JSON
 * object, and toJson serializes the whole tree as a string.
 */
package com.cyrarex.hr.tool.activity;

import com.google.gson.JsonObject;

public class Activity {
	public final JsonObject json = new JsonObject();

	public String toJson() {
		return json.toString();
	}

	/**
	 * Writing a key that is already present replaces its earlier value, so calling verb twice
	 * keeps only the last one.
	 */
	public Activity add(String key, String value) {
		json.addProperty(key, value);
		return this;
	}

	public Activity add(String key, Activity value) {
		json.add(key, value.json);
		return this;
	}

	public Activity verb(String value) {
		this.add("verb", value);
		return this;
	}

	public Activity actor(Activity value) {
		this.add("actor", value);
		return this;
	}

	public Activity object(Activity value) {
		this.add("object", value);
		return this;
	}

	public Activity target(Activity value) {
		this.add("target", value);
		return this;
	}
	
	public Activity title(String value) {
		this.add("title", value);
		return this;
	}

	public Activity published(String value) {
		this.add("published", value);
		return this;
	}
}
