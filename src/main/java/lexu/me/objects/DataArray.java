/*
 * Holds one dictionary entry: its main word, description, a markup-free copy of text, a sync value
 * and an id, with plain getters and setters.
 */
package lexu.me.objects;

public class DataArray {
	
	String mainWord;
	String description;
	String hideBRs;
	int sync = 0;
	int id;
	
	public DataArray(){}
	
	public DataArray(String mainWordArg, String descriptionArg, String hideBRsArg, int syn, int iD){
		mainWord = mainWordArg;
		description = descriptionArg;
		// Strips only these exact tag spellings and turns &hellip; into "...":
		// "<B>go</B><br/>went&hellip;" becomes "gowent...". hideBRsArg must not be null, and
		// setHideBR stores its argument without this stripping.
		hideBRs = hideBRsArg.replace("<Z><B>", "").replace("</B></Z>", "").replace("<B>", "").replace("</B>", "").replace("<I>", "").replace("</I>", "").replace("<FONT COLOR=\"#ff0000\">", "").replace("</FONT>", "").replace("<br/>", "").replace("&hellip;", "...");
		sync = syn;
		id = iD;
	}
	
	public String getMainWord(){
		return mainWord;
	}
	
	public String getDescription(){
		return description;
	}
	
	public String getHideBR(){
		return hideBRs;
	}
	
	public int getSync(){
		return sync;
	}
	
	public int getID(){
		return id;
	}
	
	
	public void setMainWord(String s){
		mainWord = s;
	}
	
	public void setDescription(String s){
		description = s;
	}
	
	public void setHideBR(String s){
		hideBRs = s;
	}
	
	public void setSync(int i){
		sync = i;
	}
	
	public void setID(int i){
		id = i;
	}

}
