/*
 * Holds one stored row, an integer id and a level text value, passed between DBAdapter and its
 * callers.
 */
package syvilin.cycleboy3d;

public class Database {
 	/**
 	 * Stays 0 when the object is built with the no-argument or value-only constructor;
 	 * DBAdapter.addVal ignores it anyway.
 	 */
 	int id;
	String levelOpen;	
 
    // constructor
    public Database(String levelval){
		this.levelOpen=levelval;
	}
	
	// constructor
	public Database(int id, String levelval){
		this.id=id;
		this.levelOpen=levelval;
	}
	
    // constructor
    public Database(){
    }
    
    public void set_Id(int i)
    {
    	id =i;
    }
     
    public void setLevelValue(String levelVal){
        this.levelOpen = levelVal;
    }
    
    public void setLevelValue(int id,String levelVal){
    	this.id=id;
        this.levelOpen = levelVal;
    }

    public String getLevelValue(){
        return this.levelOpen;
    }
	
	// getting ID
	public int get_Id(){
		return this.id;
	}
    
}
