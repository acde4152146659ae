/*
 * Holds one serializable record: a String key plus node ids, a node label and two article text
 * fields, each read and written through plain accessors. Identity rests only on the key: equals
 * compares ids against TDtManager instances, and hashCode builds a value from the runtime class
 * name and the id's hash, caching it until setId clears it.
 */
package com.raldabex.web.bo.base;

import com.raldabex.web.bo.TDtManager;

import java.io.Serializable;

public abstract class BaseTDtManager implements Serializable {

	/**
	 * Each PROP_ value matches a field name below and REF matches the entity type's name, so
	 * callers can name properties by constant instead of by literal.
	 */
	public static String REF = "TDtManager";
	public static String PROP_NODE_ID = "nodeId";
	public static String PROP_ARTICLE_COVER = "articleCover";
	public static String PROP_ARTICLE_CORE_CONTENT = "articleCoreContent";
	public static String PROP_PARENT_NODE_ID = "parentNodeId";
	public static String PROP_ID = "id";
	public static String PROP_NODE_LABEL = "nodeLabel";


	public BaseTDtManager() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTDtManager(String id) {
		// The id is set before initialize runs, so an override of that hook can already read it.
		this.setId(id);
		initialize();
	}

	protected void initialize() {}



	/**
	 * Integer.MIN_VALUE marks the cached hash as not yet computed.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private String id;

	// fields
	private Integer nodeId;
	private String nodeLabel;
	private Integer parentNodeId;
	private String articleCoreContent;
	private String articleCover;



	/**
	 * Return the unique identifier of this class
	 */
	public String getId () {
		return id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (String id) {
		this.id = id;
		this.hashCode = Integer.MIN_VALUE;
	}

	public Integer getNodeId () {
		return nodeId;
	}

	public void setNodeId (Integer nodeId) {
		this.nodeId = nodeId;
	}

	public String getNodeLabel () {
		return nodeLabel;
	}

	public void setNodeLabel (String nodeLabel) {
		this.nodeLabel = nodeLabel;
	}

	public Integer getParentNodeId () {
		return parentNodeId;
	}

	public void setParentNodeId (Integer parentNodeId) {
		this.parentNodeId = parentNodeId;
	}

	public String getArticleCoreContent () {
		return articleCoreContent;
	}

	public void setArticleCoreContent (String articleCoreContent) {
		this.articleCoreContent = articleCoreContent;
	}

	public String getArticleCover () {
		return articleCover;
	}

	public void setArticleCover (String articleCover) {
		this.articleCover = articleCover;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof TDtManager)) return false;
		else {
			TDtManager tDtManager = (TDtManager) obj;
			if (null == this.getId() || null == tDtManager.getId()) return false;
			else return (this.getId().equals(tDtManager.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id the identity hash is returned and nothing is cached, so the value changes
			// once an id is assigned.
			if (null == this.getId()) return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		return super.toString();
	}


}
