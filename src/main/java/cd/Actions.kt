package cd

/** The article sheet (push "open item"). */
typealias ArticleAction = directions.ItemDirections

/** The live tracking map on a participant in a race (push "open detail"). */
typealias ParticipantAction = directions.DetailDirections
