/*
 * Static palette shared by the editor: a table of drawable resources, a table of hex colour
 * strings and a mutable currentIndex. Both tables hold 30 entries, so any index from 0 to 29 is
 * valid in either.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

public class ColorPalette {
		

		public static final int[] colorDrawables = new int[]{R.drawable.colrvals1, R.drawable.colrvals2, R.drawable.colrvals3, R.drawable.colrvals4, R.drawable.colrvals5,
			R.drawable.colrvals6, R.drawable.colrvals7, R.drawable.colrvals8, R.drawable.colrvals9, R.drawable.colrvals10,
			R.drawable.colrvals11, R.drawable.colrvals12, R.drawable.colrvals13, R.drawable.colrvals14, R.drawable.colrvals15, 
			R.drawable.colrvals16, R.drawable.colrvals17, R.drawable.colrvals18, R.drawable.colrvals19, R.drawable.colrvals20, 
			R.drawable.colrvals21, R.drawable.colrvals22, R.drawable.colrvals23, R.drawable.colrvals24, R.drawable.colrvals25, 
			R.drawable.colrvals26, R.drawable.colrvals27, R.drawable.colrvals28, R.drawable.colrvals29, R.drawable.colrvals30};
		
        /**
         * Every entry is in #RRGGBB form and so can be read with Color.parseColor.
         */
        public static final String[] colorHexes = new String[] {"#FF8000", "#F0E68C", "#00EEEE", "#FF83FA", "#E6CEA8", "#A56B46", "#B55239", "#FFAEB9", "#8D4A43", "#EEE9E9",
            "#91553D", "#EEE0E5", "#FF4040", "#D02090", "#8E8E38", "#71635A", "#D8BFD8", "#71C671", "#977961", "#7D9EC0", 
            "#AB82FF", "#FFB90F", "#FFF5E1", "#4876FF", "#FFA07A", "#BCD2EE", "#7171C6", "#C1FFC1", "#B7A69E", "#000000"};
        
        
		/**
		 * Shared static index starting at 0; being static it outlives any single activity for the
		 * life of the process, and nothing here checks it against the table size.
		 */
		public static int currentIndex = 0;
		
		
}
