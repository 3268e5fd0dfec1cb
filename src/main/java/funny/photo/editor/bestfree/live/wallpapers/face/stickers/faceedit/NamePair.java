/*
 * Holds two strings fixed at construction, with getters and no setters to change them.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

public class NamePair
{

	private String first;
	private String second;

	public NamePair(String first, String second) 
	{
		this.first = first;
		this.second = second;
	}

	public String getFirst() 
	{
		return first;
	}

	public String getSecond() 
	{
		return second;
	}

}
